package com.ixvinix.okpp.android

import app.midario.api.Region
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.preference.PreferenceManager
import android.security.keystore.KeyGenParameterSpec
import android.text.TextUtils
import android.util.Base64
import com.google.android.gms.internal.measurement.n0_2
import json.PreferenceStore
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

open class OKPApplication : Application() {

    companion object {
        /**
         * Assigned at the start of onCreate; it is lateinit, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var okpApplicationContext: OKPApplication


        @JvmStatic
        fun decrypt(key: String, encoded: String): String {
            var key = key
            // Short keys are padded with digits taken from the running length. For example,
            // "abcde" (5 chars) gains "56789012345" to reach 16, and a 20-char key gains "0123" to
            // reach 24.
            var length = key.length
            if (length < 16) {
                while (length < 16) {
                    key += length % 10
                    length++
                }
            } else if (length < 24) {
                while (length < 24) {
                    key += length % 10
                    length++
                }
            } else if (length < 32) {
                while (length < 32) {
                    key += length % 10
                    length++
                }
            } else {
                // Keys of 32 or more characters keep their first 32, so a 32-char key passes
                // through unchanged.
                key = key.substring(0, 32)
            }
            // The key bytes are the UTF-8 encoding of the fitted text: 16, 24 or 32 ASCII
            // characters give AES-128, AES-192 or AES-256.
            val skeySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
            return try {
                // Uses the provider's default mode and padding for plain "AES", and no IV is
                // supplied to init.
                val cipher = Cipher.getInstance("AES")
                cipher.init(Cipher.DECRYPT_MODE, skeySpec)
                // NO_WRAP expects Base64 text without line breaks.
                String(cipher.doFinal(Base64.decode(encoded, Base64.NO_WRAP)), Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        okpApplicationContext = this

        // 100 MiB is kept when the free space cannot be read.
        var diskCacheSize: Long = 100 * 1024 * 1024
        try {
            val stat = StatFs(Environment.getDataDirectory().path)
            // Free bytes are block size times available blocks. For example, 10 GiB free gives 512
            // MiB at 5%, which is above 200 MiB, so 200 MiB is used; 2 GiB free gives about 102
            // MiB, so 100 MiB is used.
            val availableDiskSize = stat.blockSize.toLong() * stat.availableBlocks
            // 可用空間的 5% 超過 200MB 時使用 200MB，否則使用 100MB
            diskCacheSize = if (availableDiskSize * 0.05 > 200 * 1024 * 1024) 200L * 1024 * 1024 else 100L * 1024 * 1024
        } catch (e: Exception) {
            // 在某些設備上讀取狀態可能出錯，這裡使用預設值
        }

        var memoryCacheSize = 100 * 1024 * 1024
        try {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memInfo)
            // 15% of the available memory, but of no more than the app's heap limit (memoryClass,
            // in MiB): for example, 2 GiB available with a 256 MiB heap gives about 38 MiB.
            memoryCacheSize = (minOf(memInfo.availMem, activityManager.memoryClass * 1024L * 1024) * 0.15).toInt()
        } catch (e: Exception) {
            // 如果獲取記憶體狀態失敗，使用預設值
        }

        // The disk cache goes in cacheDir with the size chosen above, and it is set before the
        // client is built from the builder.
        val httpClientBuilder = A5.D_2()
        httpClientBuilder.k = okhttp3.Cache(cacheDir, diskCacheSize)
        val okHttpClient = A5.E_2(httpClientBuilder)
        val imageLoaderBuilder = com.squareup.picasso.Picasso.Builder(okpApplicationContext)
        // A computed size of 0 falls back to Picasso's context-based LruCache constructor.
        val memoryCache = if (memoryCacheSize > 0) com.squareup.picasso.LruCache(memoryCacheSize) else com.squareup.picasso.LruCache(this)
        imageLoaderBuilder.memoryCache(memoryCache)
        val downloader = com.squareup.picasso.OkHttp3Downloader(okHttpClient)
        imageLoaderBuilder.downloader(downloader)
        val imageLoader = imageLoaderBuilder.build()
        // Assignment happens under the class lock, and an already-filled field makes a second
        // assignment throw rather than replace the loader.
        synchronized(s4.u_2::class.java) {
            if (s4.u_2.l != null) {
                throw IllegalStateException("Singleton instance already exists.")
            }
            s4.u_2.l = imageLoader
        }


        // 建立或取得 Android Keystore 中的主金鑰
        val spec = KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
            .setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding")
            .setKeySize(256)
            .build()
        // These checks reject any spec that is not a 256-bit GCM, no-padding key with
        // encrypt|decrypt purposes (3), or that requires per-operation user authentication.
        if (spec == null) {
            throw NullPointerException("KeyGenParameterSpec was null after build() check")
        }
        if (spec.keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got " + spec.keySize + " bits")
        }
        if (!Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
            throw IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.blockModes))
        }
        if (spec.purposes != 3) {
            throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.purposes)
        }
        if (!Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
            throw IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.encryptionPaddings))
        }
        if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
        }
        // Under a shared lock, the key is generated only when the alias is absent, so later
        // launches reuse the same key. A ProviderException from generation surfaces as
        // GeneralSecurityException.
        synchronized(y0.c_2.a) {
            val keystoreAlias = spec.keystoreAlias
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // AndroidKeyStore must be loaded, with a null parameter, before containsAlias can be
            // queried.
            keyStore.load(null)
            if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                    val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    keyGenerator.init(spec)
                    keyGenerator.generateKey()
                } catch (e: ProviderException) {
                    throw GeneralSecurityException(e.message, e)
                }
            }
        }
        val masterKeyAlias = spec.keystoreAlias

        // 觸發類別的靜態初始化
        E2.a_2.a
        z2.n_2.g(E2.c_2.b)
        if (!D2.a_2.b.get()) {
            z2.n_2.e(A2.h(9), true)
        }
        A2.a_2.a()

        // 以金鑰組建立加密的 SharedPreferences
        val appContext = applicationContext
        // AES256_SIV is deterministic, so the same preference name always encrypts to the same
        // text and can be looked up again.
        val keyKeysetBuilder = g3.c_2()
        keyKeysetBuilder.f = com.google.crypto.tink.KeyTemplates.get("AES256_SIV")
        if (appContext == null) {
            throw IllegalArgumentException("need an Android context")
        }
        keyKeysetBuilder.b = appContext
        keyKeysetBuilder.a = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
        keyKeysetBuilder.c = "app_Preference"
        val keyKeysetUri = "android-keystore://$masterKeyAlias"
        if (!keyKeysetUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        keyKeysetBuilder.d = keyKeysetUri
        val keyKeysetManager = keyKeysetBuilder.a()
        val daeadHandle = synchronized(keyKeysetManager) {
            keyKeysetManager.a.c()
        }

        // Configured like the name keyset, with the same file and master-key URI, but with a GCM
        // template and its own keyset name.
        val valueKeysetBuilder = g3.c_2()
        valueKeysetBuilder.f = com.google.crypto.tink.KeyTemplates.get("AES256_GCM")
        valueKeysetBuilder.b = appContext
        valueKeysetBuilder.a = "__androidx_security_crypto_encrypted_prefs_value_keyset__"
        valueKeysetBuilder.c = "app_Preference"
        val valueKeysetUri = "android-keystore://$masterKeyAlias"
        if (!valueKeysetUri.startsWith("android-keystore://")) {
            throw IllegalArgumentException("key URI must start with android-keystore://")
        }
        valueKeysetBuilder.d = valueKeysetUri
        val valueKeysetManager = valueKeysetBuilder.a()
        val aeadHandle = synchronized(valueKeysetManager) {
            valueKeysetManager.a.c()
        }


        // Each keyset handle is turned into the primitive interface the preference store needs.
        val deterministicAead = daeadHandle.j(com.google.crypto.tink.DeterministicAead::class.java)
        val aead = aeadHandle.j(com.google.crypto.tink.Aead::class.java)

        val prefStore = y0.b_2(
            appContext.getSharedPreferences("app_Preference", Context.MODE_PRIVATE),
            aead,
            deterministicAead
        )
        // Assigned before the migration below calls PreferenceStore.put.
        PreferenceStore.store = prefStore

        // The values are copied inside the lock, and f(this) runs only when that snapshot is
        // empty.
        val apps = synchronized(N2.g_2.k) {
            ArrayList(N2.g_2.l.values)
        }
        if (apps.isEmpty()) {
            N2.g_2.f(this)
        }

        val firebaseAnalytics = T2.a_2.a().a
        firebaseAnalytics.e(n0_2(firebaseAnalytics))


        // 將舊版偏好設定中的資料搬移到 PreferenceStore，並清除舊值
        val defaultSp = PreferenceManager.getDefaultSharedPreferences(this)
        // Copied as-is; unlike the Sh-prefixed entries, it is not decrypted.
        val token = defaultSp.getString("loginTimeout", "")
        if (!TextUtils.isEmpty(token)) {
            PreferenceStore.put("loginTimeout", token)
            // The entry is overwritten with "" rather than removed, and the isEmpty check then
            // skips it on later launches.
            defaultSp.edit().putString("loginTimeout", "").apply()
        }
        val tokenId = defaultSp.getString("Shtokenid", "")
        if (!TextUtils.isEmpty(tokenId)) {
            // The stored value must hold at least 32 characters: the last 32 are the key and the
            // rest is the Base64 ciphertext. For example, a 60-char value yields 28 cipher
            // characters and a 32-char AES-256 key.
            val share = tokenId?.let { it.substring(it.length - 32) }
            val tokenID = tokenId?.let { it.substring(0, it.length - 32) }
            // If decryption fails, an empty string is stored, and the legacy entry is still
            // blanked below.
            PreferenceStore.put("USER_TOKEN", if (share == null || tokenID == null) null else decrypt(share, tokenID))
            defaultSp.edit().putString("Shtokenid", "").apply()
        }
        val subscriId = defaultSp.getString("Shsubscrid", "")
        if (!TextUtils.isEmpty(subscriId)) {
            val share = subscriId?.let { it.substring(it.length - 32) }
            val tokenID = subscriId?.let { it.substring(0, it.length - 32) }
            PreferenceStore.put("SUBID", if (share == null || tokenID == null) null else decrypt(share, tokenID))
            defaultSp.edit().putString("Shsubscrid", "").apply()
        }
        val phoneNum = defaultSp.getString("Shphone_number", "")
        if (!TextUtils.isEmpty(phoneNum)) {
            val share = phoneNum?.let { it.substring(it.length - 32) }
            val tokenID = phoneNum?.let { it.substring(0, it.length - 32) }
            PreferenceStore.put("phone_number", if (share == null || tokenID == null) null else decrypt(share, tokenID))
            defaultSp.edit().putString("Shphone_number", "").apply()
        }
        val language = defaultSp.getString("Shlanguage", "")
        if (!TextUtils.isEmpty(language)) {
            // Comparison is against the app's string resources for the current configuration, and
            // any text that matches none of them maps to Region.US.
            val select_lang = if (language == resources.getString(R.string.select_lang_taiwan)){
                Region.TH
            } else if (language == resources.getString(R.string.select_lang_vietnam)) {
                Region.VN
            } else if (language == resources.getString(R.string.select_lang_india)) {
                Region.IN
            } else if (language == resources.getString(R.string.select_lang_china)) {
                Region.US
            } else {
                Region.US
            }
            PreferenceStore.put("LANG_CHOICE", select_lang)
            defaultSp.edit().putString("Shlanguage", "").apply()
        }
    }
}
