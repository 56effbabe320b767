/*
 * Looks up each view of one schedule row once, when the holder is made, so that binding can set
 * the time, titles, card and timeline marks without searching again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.classsicradio.R;

/**
 * A row of the schedule list (item_schedule): the timeline marker and connector, and the card.
 */
public final class EntryViewHolder extends RecyclerView.ViewHolder {
    public final TextView timeText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View currentIndicator;
    public final View card;
    public final View marker;
    public final View connector;

    public EntryViewHolder(View view) {
        super(view);
        // Each lookup gives null if the inflated layout lacks that id, since findViewById returns
        // null for an unknown id.
        timeText = view.findViewById(R.id.schedule_time);
        titleText = view.findViewById(R.id.schedule_title);
        subtitleText = view.findViewById(R.id.schedule_subtitle);
        currentIndicator = view.findViewById(R.id.schedule_now);
        card = view.findViewById(R.id.schedule_card);
        marker = view.findViewById(R.id.schedule_marker);
        connector = view.findViewById(R.id.schedule_connector);
    }
}
