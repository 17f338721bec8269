// Stand-in for the inlined image loader (not the vendor's code): d().t(path or Uri).v().get() decodes
// the image and throws when it is missing or unreadable.
package c.d.a.q;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class f_2 {
    private final Context context;
    private Object model;

    public f_2(Context context) {
        this.context = context;
    }

    public f_2 d() {
        return this;
    }

    public f_2 t(Object model) {
        this.model = model;
        return this;
    }

    public f_2 v() {
        return this;
    }

    public Bitmap get() throws IOException {
        InputStream in = model instanceof Uri ? context.getContentResolver().openInputStream((Uri) model)
                : new FileInputStream((String) model);
        try (in) {
            Bitmap bmp = BitmapFactory.decodeStream(in);
            if (bmp == null) {
                throw new IOException("cannot decode " + model);
            }
            return bmp;
        }
    }
}
