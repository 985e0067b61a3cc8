/*
 * Keeps released objects in a fixed-size array and hands them back last-in, first-out. The no-arg
 * constructor makes a 256-slot pool with poolType 1, and the sized constructor makes a pool with
 * poolType 0. acquire pops from the tail in both types. release and releaseChecked push onto the
 * tail and drop the object when the pool is full.
 */
package app.pool

/**
 * 物件池實作類別
 */
class ObjectPool {
    val pool: Array<Any?> // 池內物件陣列
    var poolSize: Int = 0 // 目前池內物件數量
    val poolType: Int // 池類型：0 或 1

    constructor() {
        // 固定容量 256
        poolType = 1
        pool = arrayOfNulls(256)
    }

    constructor(maxSize: Int) {
        // 建立指定容量的池
        poolType = 0
        // A size of zero or below throws IllegalArgumentException.
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxSize)
    }

    /**
     * 從池中取得物件
     */
    fun acquire(): Any? {
        // Both branches return the same object: with poolSize 3, each returns pool[2], clears that
        // slot and leaves poolSize 2.
        return if (poolType == 0) {
            // 類型 0：從尾端取出
            if (poolSize > 0) {
                poolSize--
                val instance = pool[poolSize]
                pool[poolSize] = null
                instance
            } else {
                null
            }
        } else {
            // 類型 1：尾部取出
            if (poolSize > 0) {
                val instance = pool[poolSize - 1]
                pool[poolSize - 1] = null
                poolSize--
                instance
            } else {
                null
            }
        }
    }

    /**
     * 釋放物件回池中（無檢查）
     */
    fun release(instance: androidx.constraintlayout.core.ArrayRow) {
        // When the array is full, the instance is ignored silently, and duplicates are not
        // detected.
        if (poolSize < pool.size) {
            pool[poolSize] = instance
            poolSize++
        }
    }

    /**
     * 釋放物件回池中（強制檢查重複）
     */
    fun releaseChecked(instance: Any): Boolean {
        // The identity scan costs one comparison per pooled object and throws on a second release
        // of the same instance.
        for (i in 0 until poolSize) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        // Returns false instead of throwing when the pool is already full.
        return if (poolSize < pool.size) {
            pool[poolSize] = instance
            poolSize++
            true
        } else {
            false
        }
    }
}
