/*
 * Binds Recording items to RecordingViewHolder rows inflated from a fixed layout resource. Each
 * bind sets the title from the recording's name and applies a rounded, outlined card style when
 * StreamConfig.isMenuThemed is set. It then attaches to the icon a RecordingClickListener carrying
 * the holder, the listener and the recording.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.classsicradio.models.Recording;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that displays a list of Recording entries.
 */
public final class RecordingAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    /**
     * The constructor's list is held, not copied, so later changes to it reach getItemCount and
     * binding once the adapter is notified of them.
     */
    public final List recordings;
    public final RecordingCallback listener;

    /**
     * @param recordings list of recordings to display
     * @param listener   callback for recording actions
     */
    public RecordingAdapter(ArrayList recordings, RecordingCallback listener) {
        this.recordings = recordings;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return recordings.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        RecordingViewHolder rh = (RecordingViewHolder) holder;
        Recording recording = (Recording) recordings.get(position);
        ImageView iconView = rh.iconView;
        TextView titleView = rh.titleView;

        titleView.setText(recording.getName());

        if (StreamConfig.isMenuThemed) {
            Context context = rh.itemView.getContext();
            android.view.View itemView = rh.itemView;
            // The themed style replaces the card's background with a GradientDrawable and makes
            // the card transparent with no elevation, so only the drawable's fill and stroke show.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ContextUtils.resolveColor(context, 2130968968, 587202559));
            drawable.setCornerRadius(ContextUtils.dpToPx(context, 16.0f));
            // Stroke width is 1 dp rounded to whole pixels and never below 1 px: 0.4 px becomes 1
            // px, and 2.625 px rounds to 3.
            drawable.setStroke(Math.max(1, Math.round(ContextUtils.dpToPx(context, 1.0f))), ContextUtils.resolveColor(context, 2130969481, ColorUtils.withAlpha(ContextUtils.resolveColor(context, 2130968962, -1), 110)));
            itemView.setBackground(drawable);
            ((CardView) rh.itemView).setCardElevation(0.0f);
            ((CardView) rh.itemView).setCardBackgroundColor(android.graphics.Color.TRANSPARENT);
            ((CardView) rh.itemView).setRadius(ContextUtils.dpToPx(context, 16.0f));

            titleView.setTextColor(ContextUtils.resolveColor(context, 2130968970, -1));
            titleView.setTypeface(FontLoader.load(context, 2131296263));
            iconView.setImageTintList(android.content.res.ColorStateList.valueOf(ContextUtils.resolveColor(context, 2130968962, -1)));
        }

        // Each bind attaches a new listener that replaces the previous one on the recycled icon
        // view, so a click refers to the recording from the latest bind.
        iconView.setOnClickListener(new RecordingClickListener(rh, listener, recording, 0));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(
            android.view.ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
        android.view.View view = android.view.LayoutInflater.from(viewGroup.getContext())
                .inflate(2131558465, viewGroup, false);
        return new RecordingViewHolder(view);
    }
}
