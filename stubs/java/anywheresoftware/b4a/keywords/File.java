// Stand-in for the B4A runtime's File keyword: the assets folder is named by a marker.
package anywheresoftware.b4a.keywords;

public class File {
	public static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static java.io.InputStream OpenInput(String dir, String fileName) throws java.io.IOException {
		if (dir.equals(ASSETS))
			return anywheresoftware.b4a.BA.applicationContext.getAssets().open(fileName);
		return new java.io.FileInputStream(new java.io.File(dir, fileName));
	}
}
