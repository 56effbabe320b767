/*
 * One adapter serves two RecyclerViews and branches on kind in each method. The city list reads
 * activity.cities and activity.cityIndex. The pager maps a position to an index in
 * activity.pageViews through visiblePageCount and pageAt. Pager holders are empty full-size
 * FrameLayouts, and binding moves an existing page view into one, so pages are reused rather than
 * inflated again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.classsicradio.R;
import com.app.classsicradio.activities.MainActivity;

/**
 * Kind 0: the city rows of page 3, the selected city highlighted; a click goes to
 * DispatchClickListener kind 0. Kind 1: the ViewPager2 host of MainActivity.pageViews, one
 * position per visible page in MainActivity.pageOrder.
 */
public final class CityAdapter extends RecyclerView.Adapter<CityViewHolder> {
    public final int kind;
    public final MainActivity activity;

    public CityAdapter(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // Any kind other than 0 takes the pager branch here and in the other methods.
        if (kind == 0) {
            return activity.cities.size();
        }
        return activity.visiblePageCount();
    }

    @Override
    public final CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (kind == 0) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
            CityViewHolder holder = new CityViewHolder(row);
            row.setOnClickListener(new DispatchClickListener(this, holder, 0));
            return holder;
        }
        // ViewPager2 requires every page to fill the pager.
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new CityViewHolder(container);
    }

    @Override
    public final void onBindViewHolder(CityViewHolder holder, int position) {
        if (kind == 0) {
            City city = (City) activity.cities.get(position);
            // The highlight depends on cityIndex at bind time, so the row moves only when the rows
            // are bound again after cityIndex changes.
            boolean selected = position == activity.cityIndex;
            holder.itemView.setSelected(selected);
            holder.nameView.setText(activity.cityName(position));
            holder.nameView.setTextColor(activity.resolveColor(selected ? R.attr.sbPrimary : R.attr.sbOnSurface));
            // An empty frequency shows no text; otherwise "101.3" shows as "101.3 FM".
            holder.frequencyView.setText(city.frequency.isEmpty() ? "" : city.frequency + " FM");
            holder.frequencyView.setTextColor(activity.resolveColor(selected ? R.attr.sbPrimary : R.attr.sbOnSurfaceVariant));
            return;
        }
        View page = activity.pageViews[activity.pageAt(position)];
        ViewGroup container = (ViewGroup) holder.itemView;
        // The page is already in this holder, so it is not detached and attached again.
        if (page.getParent() == container) {
            return;
        }
        // A page view has one parent at a time; it moves to the holder now showing it.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        // A recycled holder may still show an earlier page; clearing it keeps one page per
        // container.
        container.removeAllViews();
        container.addView(page, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
