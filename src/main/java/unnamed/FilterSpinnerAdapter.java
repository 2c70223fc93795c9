/*
 * Adapts two parallel arrays to a spinner: each row shows a tool's name resource, and the code at
 * the same index in TOOL_IDS is what a caller reads for the chosen position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrivex.R;

/**
 * The drawing tools as spinner rows; the first, the pen, is the tool the screen opens with. Text
 * has its own dialog and is not listed.
 */
public class FilterSpinnerAdapter extends BaseAdapter {
    public static final int[] TOOL_NAMES = {R.string.pen, R.string.line, R.string.arrow, R.string.oval,
            R.string.rectangle};
    /**
     * Index for index with TOOL_NAMES: position 0, the pen, maps to 6 and position 2, the arrow,
     * to 4; both arrays must keep the same length and order.
     */
    public static final int[] TOOL_IDS = {6, 1, 4, 2, 5};

    @Override
    public int getCount() {
        return TOOL_NAMES.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed string resource id, not the text or the tool code.
        return TOOL_NAMES[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not the tool code.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView, so the inflated layout's root must
        // be one too.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_menu_popup_item, parent, false);
        view.setText(TOOL_NAMES[position]);
        return view;
    }
}
