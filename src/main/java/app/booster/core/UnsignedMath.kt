package app.booster.core

object UnsignedMath {
    @JvmStatic
    fun compareLong(a: Long, b: Long): Int = java.lang.Long.compareUnsigned(a, b)

    @JvmStatic
    fun compareInt(a: Int, b: Int): Int = Integer.compareUnsigned(a, b)
}
