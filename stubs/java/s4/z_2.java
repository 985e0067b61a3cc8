package s4;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/** com.squareup.picasso.RequestCreator under its R8 name: a(view, callback) is into(view, callback). */
public final class z_2 {
    public final RequestCreator request;

    public z_2(RequestCreator request) {
        this.request = request;
    }

    public void a(ImageView target, Callback callback) {
        request.into(target, callback);
    }
}
