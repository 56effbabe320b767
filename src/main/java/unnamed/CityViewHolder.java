package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.classsicradio.R;

/**
 * Holder of CityAdapter. City rows have a name and a frequency text; a pager page holder has
 * neither (both stay null) and only hosts a page view.
 */
public final class CityViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView frequencyView;

    public CityViewHolder(View view) {
        super(view);
        nameView = view.findViewById(R.id.city_name);
        frequencyView = view.findViewById(R.id.city_frequency);
    }
}
