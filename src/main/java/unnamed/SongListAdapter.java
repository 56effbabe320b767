/*
 * Binds TrackEntry records from items into inflated song rows, filling in title, artist, play time
 * and cover art. When highlightFirst is set, row 0 is treated as the live track: it shows the
 * currently-playing label and prefers the now-playing artwork before trying the shared artwork
 * cache. A cover missing from the memory cache is fetched on ArtworkCache.executor, and meanwhile
 * the row shows a generated circle bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.MainActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class SongListAdapter extends RecyclerView.Adapter {
    public final MainActivity activity;
    /**
     * HH:mm gives a 24-hour clock, so a playedAt instant at a quarter past two in the afternoon
     * shows as 14:15. playedAt is read as epoch milliseconds by new Date.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Holds TrackEntry objects only: onBindViewHolder casts each element, and getItemCount reads
     * the list size directly.
     */
    public ArrayList items = new ArrayList();
    public boolean highlightFirst = false;

    public SongListAdapter(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        SongViewHolder songViewHolder = (SongViewHolder) viewHolder;
        final TrackEntry song = (TrackEntry) this.items.get(i);
        TextView textView = songViewHolder.titleView;
        RoundedImageView roundedImageView = songViewHolder.coverView;
        textView.setText(song.title);
        // An empty artist shows the station string instead. artist must not be null.
        songViewHolder.subtitleView.setText(song.artist.isEmpty() ? this.activity.getString(R.string.station) : song.artist);
        songViewHolder.timeView.setText((this.highlightFirst && i == 0) ? this.activity.getString(R.string.currently_playing) : this.timeFormat.format(new Date(song.playedAt)));
        // Even rows get the stripe and odd rows get 0, which clears any background, so a recycled
        // holder never keeps a stripe from its previous position.
        songViewHolder.itemView.setBackgroundResource(i % 2 == 0 ? R.drawable.zebra_stripe : 0);
        Bitmap bitmap = null;
        // Only a highlighted first row prefers the live artwork, then the last artwork read under
        // the NowPlayingStore class lock.
        if (this.highlightFirst && i == 0) {
            if (NowPlayingStore.getCover() != null) {
                bitmap = NowPlayingStore.getCover();
            } else {
                Bitmap lastArtwork;
                synchronized (NowPlayingStore.class) {
                    lastArtwork = NowPlayingStore.stationCover;
                }
                if (lastArtwork != null) {
                    synchronized (NowPlayingStore.class) {
                        bitmap = NowPlayingStore.stationCover;
                    }
                }
            }
        }
        if (bitmap == null) {
            // artworkFile is used only when artworkUrl is null. An empty URL skips the cache
            // and the fetch entirely.
            String str = song.artworkUrl;
            if (str == null) {
                str = song.artworkFile;
            }
            ResultCallback callback = new ResultCallback(10, this);
            BitmapCache cache = ArtworkCache.memoryCache;
            if (str != null && !str.isEmpty()) {
                bitmap = (Bitmap) ArtworkCache.memoryCache.get(str);
                // A miss leaves bitmap null, so this bind still ends on the circle bitmap; the
                // fetch only runs in the background with the callback built above.
                if (bitmap == null) {
                    // Not cached yet: load it in the background.
                    ArtworkCache.executor.execute(new FetchTask(str, callback, 11));
                }
            }
        }
        // Background, padding and scale type are reset on every bind because holders are reused
        // across positions.
        roundedImageView.setBackground(null);
        roundedImageView.setPadding(0, 0, 0, 0);
        roundedImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (bitmap == null) {
            bitmap = this.activity.getCircleBitmap(256);
        }
        roundedImageView.setImageBitmap(bitmap);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new SongViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_song, viewGroup, false));
    }
}
