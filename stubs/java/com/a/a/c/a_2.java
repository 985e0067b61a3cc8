package com.a.a.c;

/** Glide's com.bumptech.glide.load.DataSource under its R8 name (only named in listener signatures). */
public enum a_2 {
    REMOTE
}
