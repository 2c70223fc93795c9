package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrivex.R;

/**
 * The mark-up tools as spinner rows, in tool-id order: line, oval, text, arrow, rectangle, pen.
 */
public class FilterSpinnerAdapter extends BaseAdapter {
    public static final int[] TOOL_NAMES = {R.string.line, R.string.oval, R.string.text, R.string.arrow,
            R.string.rectangle, R.string.pen};

    @Override
    public int getCount() {
        return TOOL_NAMES.length;
    }

    @Override
    public Object getItem(int position) {
        return TOOL_NAMES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_menu_popup_item, parent, false);
        view.setText(TOOL_NAMES[position]);
        return view;
    }
}
