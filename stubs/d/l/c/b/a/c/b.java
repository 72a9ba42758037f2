/*
 * Drive v3's model FileList under the optimizer's name d.l.c.b.a.c.b; not the real library.
 * j() = getFiles().
 */
package d.l.c.b.a.c;

import java.util.List;

public final class b {
    private final List<a> files;

    public b(List<a> files) {
        this.files = files;
    }

    public List<a> j() {
        return files;
    }
}
