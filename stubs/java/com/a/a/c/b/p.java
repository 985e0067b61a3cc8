package com.a.a.c.b;

/** Glide's com.bumptech.glide.load.engine.GlideException under its R8 name (final there): holds Glide's as its cause. */
public final class p extends Exception {
    public p(Throwable cause) {
        super(cause);
    }
}
