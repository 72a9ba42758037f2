/*
 * Drive v3's model File under the optimizer's name d.l.c.b.a.c.a (the served
 * com.google.api.services.drive.model.File is final, so this holds one). n(name) = setName,
 * k() = getId, l() = getName, m() = getSize, j() = getCreatedTime.
 */
package d.l.c.b.a.c;

import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;

public final class a {
    private final File file;

    public a() {
        this(new File());
    }

    public a(File file) {
        this.file = file;
    }

    /** The served model object this one holds. */
    public File file() {
        return file;
    }

    public a n(String name) {
        file.setName(name);
        return this;
    }

    public String k() {
        return file.getId();
    }

    public String l() {
        return file.getName();
    }

    public Long m() {
        return file.getSize();
    }

    public DateTime j() {
        return file.getCreatedTime();
    }
}
