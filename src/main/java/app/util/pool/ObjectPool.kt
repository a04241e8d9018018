/*
 * Pools objects last-in first-out in a fixed-capacity array, where size counts the filled slots
 * from index 0.
 */
package app.util.pool

class ObjectPool {

    var size = 0
    val items: Array<Any?>


    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls<Any>(maxPoolSize)
    }

    /**
     * The default capacity is 256 slots.
     */
    constructor() {
        items = arrayOfNulls<Any>(256)
    }
    /**
     * Returns the most recently stored instance and clears its slot, so the pool keeps no
     * reference to it. An empty pool returns null.
     */
    fun acquire() : Any? {

        if (size > 0) {
            val lastIndex = size - 1
            val instance = items[lastIndex] as Any
            items[lastIndex] = null
            size -= 1
            return instance
        }
        return null
    }

    /**
     * Unlike release, this does not check for duplicates and silently drops the instance when the
     * pool is full.
     */
    fun recycle(instance: Any) {
        if (size < items.size) {
            items[size] = instance
            size += 1
        }
    }

    /**
     * The duplicate scan compares identity across all filled slots. Returns false when the pool is
     * full.
     */
    fun release(instance: Any): Boolean {
        // Check that the instance isn't already in the pool.
        for (i in 0 until size) {
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < items.size) {
            items[size] = instance
            size += 1
            return true
        }
        return false
    }


}
