/*
 * Looks up the row's title, subtitle, time and cover views once, when the holder is made. Binding
 * a row can then set them without searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.classsicradio.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A row of the played-songs list (item_song).
 */
public final class SongViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final RoundedImageView coverView;

    public SongViewHolder(View view) {
        super(view);
        // The ids come from the row layout; a view missing from it leaves its field null.
        titleView = view.findViewById(R.id.song_title);
        subtitleView = view.findViewById(R.id.song_subtitle);
        timeView = view.findViewById(R.id.song_time);
        coverView = view.findViewById(R.id.song_cover);
    }
}
