// Stand-in for the MLfiles library: folder tests and creation over java.io.File.
package MLfiles.Fileslib;

public class MLfiles_2 {
    public boolean isDir(String path) {
        return new java.io.File(path).isDirectory();
    }

    /** Creates the folder and any missing parents; true when it exists afterwards. */
    public boolean mkdir(String path) {
        java.io.File f = new java.io.File(path);
        return f.mkdirs() || f.isDirectory();
    }
}
