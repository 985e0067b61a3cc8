package com.a.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Glide (com.bumptech.glide.Glide) under its R8 name, as HomeTabWaliFragment calls it:
 * a(activity) = Glide.with, f() = asBitmap(), a(url) = load, a(listener) = listener, a(view) = into.
 * Glide is not served here, so the bitmap is loaded by the app's image loader (Picasso, s4.u_2);
 * as in Glide, a listener returning false lets the bitmap be set on the view.
 */
public final class c_2 {
    private static final Map<ImageView, Target> TARGETS = new WeakHashMap<>();

    private c_2() {
    }

    public static c_2 a(FragmentActivity activity) {
        return new c_2();
    }

    public Builder f() {
        return new Builder();
    }

    /** RequestBuilder&lt;Bitmap&gt;. */
    public static final class Builder {
        private String url;
        private com.a.a.g.d<Bitmap> listener;

        public Builder a(String url) {
            this.url = url;
            return this;
        }

        public Builder a(com.a.a.g.d<Bitmap> listener) {
            this.listener = listener;
            return this;
        }

        public void a(final ImageView view) {
            final String model = url;
            final com.a.a.g.d<Bitmap> l = listener;
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    if (l == null || !l.a(bitmap, model, null, null, true)) view.setImageBitmap(bitmap);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    if (l != null) l.a(new com.a.a.c.b.p(e), model, null, true);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
            synchronized (TARGETS) {
                TARGETS.put(view, target);   // Picasso keeps targets weakly
            }
            if (model == null || model.isEmpty()) {
                target.onBitmapFailed(new IllegalArgumentException("no image address"), null);
                return;
            }
            s4.u_2.d().picasso.load(model).into(target);
        }
    }
}
