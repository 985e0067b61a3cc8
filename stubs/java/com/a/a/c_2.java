package com.a.a;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Glide (com.bumptech.glide.Glide and its RequestManager) under its R8 name, as HomeTabWaliFragment calls it:
 * a(activity) = Glide.with, f() = asBitmap(); on the RequestBuilder a(url) = load, a(listener) = listener,
 * a(view) = into. Each hands on to Glide.
 */
public final class c_2 {
    private final RequestManager manager;

    private c_2(RequestManager manager) {
        this.manager = manager;
    }

    public static c_2 a(FragmentActivity activity) {
        return new c_2(Glide.with(activity));
    }

    public Builder f() {
        return new Builder(manager.asBitmap());
    }

    /** RequestBuilder&lt;Bitmap&gt;. */
    public static final class Builder {
        private RequestBuilder<Bitmap> request;

        Builder(RequestBuilder<Bitmap> request) {
            this.request = request;
        }

        public Builder a(String url) {
            request = request.load(url);
            return this;
        }

        public Builder a(com.a.a.g.d<Bitmap> listener) {
            request = request.listener(listener);
            return this;
        }

        public void a(ImageView view) {
            request.into(view);
        }
    }
}
