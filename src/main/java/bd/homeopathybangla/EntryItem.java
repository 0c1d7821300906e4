/*
 * Holds the data for one list row: two labels read by the adapters, an icon resource id, a data
 * string that ContentView passes to ViewDetails as an asset URL, and two further text fields.
 * Every field has a plain getter and setter.
 */
package bd.homeopathybangla;

public class EntryItem {

	/*code for Menu Row View*/

	private String bdmedicen = "";
	private String enmedicen = "";
	private String datastring = "";
	private String generic = "" ;
	private String morestring = "";
	private int icon = 0;

	/**
	 * The argument order differs from the field order, with datastring last. This is the only
	 * constructor and it assigns every field, so the initial values above never outlast
	 * construction.
	 */
	public EntryItem(int icon, String bdmedicen, String enmedicen, String generic, String morestring,String datastring) {
		this.bdmedicen = bdmedicen;
		this.enmedicen = enmedicen;
		this.datastring = datastring;
		this.generic = generic;
		this.morestring = morestring;
		this.icon = icon;
	}

	public String getBdmedicen() {
		return bdmedicen;
	}

	public void setBdmedicen(String bdmedicen) {
		this.bdmedicen = bdmedicen;
	}

	public String getEnmedicen() {
		return enmedicen;
	}

	public void setEnmedicen(String enmedicen) {
		this.enmedicen = enmedicen;
	}

	public int getIcon() {
		return icon;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public String getDatastring() {
		return datastring;
	}
	public void setDatastring(String datastring) {
		this.datastring = datastring;
	}
	public String getGeneric() {
		return generic;
	}
	public void setGeneric(String generic) {
		this.generic = generic;
	}

	public String getMorestring() {
		return morestring;
	}

	public void setMorestring(String morestring) {
		this.morestring = morestring;
	}





}
