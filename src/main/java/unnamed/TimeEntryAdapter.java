/*
 * Binds a list of time entries to RecyclerView rows, each showing a clock time, a title and an
 * optional subtitle. The entry that matches selectedEntry is highlighted. items and selectedEntry
 * are public fields that the adapter only reads, and every row comes from one layout inflated
 * without attaching it to the parent.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.classsicradio.activities.MainActivity;

import java.util.ArrayList;
import java.util.Locale;

public final class TimeEntryAdapter extends RecyclerView.Adapter {
    public final MainActivity activity;
    public ArrayList items = new ArrayList<>();
    public TimeEntry selectedEntry;

    public TimeEntryAdapter(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EntryViewHolder holder = (EntryViewHolder) viewHolder;
        TimeEntry entry = (TimeEntry) this.items.get(position);
        TimeEntry selected = this.selectedEntry;
        // Matching uses the start minute and title rather than object identity, so an equal entry
        // from a rebuilt list still counts as selected.
        boolean isSelected = selected != null && entry.startMinute == selected.startMinute && entry.title.equals(selected.title);

        TextView timeText = holder.timeText;
        TextView subtitleText = holder.subtitleText;
        String subtitle = entry.subtitle;
        // Wraps any minute count into 0 to 1439, negatives included. For example, -30 gives 1410,
        // shown as 23:30, and 1500 gives 60, shown as 01:00.
        int minuteOfDay = (entry.startMinute % 1440 + 1440) % 1440;
        // Locale.ROOT keeps the two-digit format free of device locale rules.
        timeText.setText(String.format(Locale.ROOT, "%02d:%02d", minuteOfDay / 60, minuteOfDay % 60));
        holder.titleText.setText(entry.title);
        subtitleText.setText(subtitle);
        // An empty subtitle is GONE, so it takes no space in the row.
        subtitleText.setVisibility(subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        holder.currentIndicator.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        // The selected state swaps both the card background and the color attribute used to tint
        // the marker, and the activity resolves that attribute to a color.
        holder.card.setBackgroundResource(isSelected ? 2131231085 : 2131231250);
        View marker = holder.marker;
        int colorAttr = isSelected ? 2130968962 : 2130968970;
        marker.setBackgroundTintList(ColorStateList.valueOf(this.activity.resolveColor(colorAttr)));
        // The last item hides its connector but, being INVISIBLE, keeps the layout space.
        holder.connector.setVisibility(position == this.items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating with attachToRoot false leaves adding the view to RecyclerView.
        return new EntryViewHolder(inflater.inflate(2131558466, parent, false));
    }
}
