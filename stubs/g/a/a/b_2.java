// Stand-in for EasyPermissions (not the vendor's code): the app-settings dialog, carried to
// AppSettingsDialogHolderActivity in an intent extra.
package g.a.a;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

public class b_2 implements Parcelable {
    /** Rationale, title, OK and Cancel texts, request code, host and its context. */
    public final String b, c, d, e;
    public final int f;
    public Object h;
    public Context i;

    public b_2(Object host, int theme, String rationale, String title, String ok, String cancel,
               int requestCode, int flags, Object unused) {
        b = rationale;
        c = title;
        d = ok;
        e = cancel;
        f = requestCode;
        h = host;
        i = host instanceof Fragment ? ((Fragment) host).getContext() : (Context) host;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Theme and intent flags are not written, unlike the EasyPermissions dialog, so they come back
     * as -1 and 0.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(b);
        out.writeString(c);
        out.writeString(d);
        out.writeString(e);
        out.writeInt(f);
    }

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(null, -1, in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readInt(), 0, null);
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
}
