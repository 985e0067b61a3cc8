package com.a.a.c;

/** Glide's com.bumptech.glide.load.DataSource under its R8 name (named in listener signatures): the same constants. */
public enum a_2 {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
