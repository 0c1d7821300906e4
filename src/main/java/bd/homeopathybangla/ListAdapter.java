/*
 * Adapts EntryItem objects to child_row rows that show the trimmed bdmedicen and enmedicen labels
 * beside an icon taken from the entry's resource id.
 */
package bd.homeopathybangla;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ListAdapter extends ArrayAdapter<EntryItem> {

	private Context context;
	private List<EntryItem> entryItems;


	public ListAdapter(Context context, int resource, ArrayList<EntryItem> entryItems) {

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
		View view = inflater.inflate(R.layout.child_row, null);





			TextView bdmedicenname = view.findViewById(R.id.bdmedicenname);
			TextView enmedicenname = view.findViewById(R.id.enmedicenname);

			ImageView mdlogo = view.findViewById(R.id.mdlogo);
			bdmedicenname.setText(en_item.getBdmedicen().trim());
			enmedicenname.setText(en_item.getEnmedicen().trim());

		// getIcon must return a drawable or mipmap resource id, such as the R.mipmap.ic_launcher
		// that ContentView's entries supply.
		mdlogo.setImageResource(en_item.getIcon());

		return view;
	}
}
