/*
 * Adapts a list of EntryItem objects to a ListView, showing only each entry's bdmedicen label in a
 * list_view row. ContentView builds it over its topic list and reads the tapped entry back through
 * getItem.
 */
package bd.homeopathybangla;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ContentListAdapter extends ArrayAdapter<EntryItem> {

	private Context context;
	private List<EntryItem> entryItems;


	public ContentListAdapter(Context context, int resource, ArrayList<EntryItem> entryItems) {

		super(context, resource, entryItems);
		this.context = context;
		this.entryItems = entryItems;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {


		// position indexes the list given to the constructor, which is the same list the
		// ArrayAdapter holds.
		EntryItem en_item = entryItems.get(position);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.list_view, null);





			TextView bdmedicenname = view.findViewById(R.id.distcripton);

			// trim drops leading and trailing spaces, which some of ContentView's labels carry.
			bdmedicenname.setText(en_item.getBdmedicen().trim());

		return view;
	}
}
