package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.classsicradio.R;

/**
 * One recording row: its name and the icon that opens the actions menu.
 */
public final class RecordingViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;

    public RecordingViewHolder(View view) {
        super(view);
        this.iconView = view.findViewById(R.id.recording_icon);
        this.titleView = view.findViewById(R.id.recording_name);
    }
}
