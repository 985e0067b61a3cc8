package com.a.a.g.a;

/** Glide's com.bumptech.glide.request.target.Target under its R8 name (only named in listener signatures). */
public interface h<R> {
}
