package app.booster.core

/** Partition */
// long
@ExperimentalUnsignedTypes
private fun partitionLong(array: LongArray, left: Int, right: Int): Int {
    var i = left
    var j = right

    val pivot = array[(i + j) / 2]
    while (i <= j) {
        while (UnsignedMath.compareLong(array[i], pivot) < 0) i++
        while (UnsignedMath.compareLong(array[j], pivot) > 0) j--
        if (i <= j) {
            val tmp: Long
            tmp = array[i]
            array[i] = array[j]
            array[j] = tmp
            i++
            j--
        }
    }
    return i
}

// byte
@ExperimentalUnsignedTypes
private fun partitionByte(array: ByteArray, left: Int, right: Int): Int {
    var i = left
    var j = right
    val pivot = array[(i + j) / 2]
    while (i <= j) {
        while (array[i].toUByte().toInt().compareTo(pivot.toUByte().toInt()) < 0) i++
        while (array[j].toUByte().toInt().compareTo(pivot.toUByte().toInt()) > 0) j--
        if (i <= j) {
            val tmp: Byte
            tmp = array[i]
            array[i] = array[j]
            array[j] = tmp
            i++
            j--
        }
    }
    return i
}

// short
@ExperimentalUnsignedTypes
private fun partitionShort(array: ShortArray, left: Int, right: Int): Int {
    var i = left
    var j = right
    val pivot = array[(i + j) / 2]
    while (i <= j) {
        while (array[i].toUShort().toInt().compareTo(pivot.toUShort().toInt()) < 0) i++
        while (array[j].toUShort().toInt().compareTo(pivot.toUShort().toInt()) > 0) j--
        if (i <= j) {
            val tmp: Short
            tmp = array[i]
            array[i] = array[j]
            array[j] = tmp
            i++
            j--
        }
    }
    return i
}

// int
@ExperimentalUnsignedTypes
private fun partitionInt(array: IntArray, left: Int, right: Int): Int {
    var i = left
    var j = right
    val pivot = array[(i + j) / 2]
    while (i <= j) {
        while (UnsignedMath.compareInt(array[i], pivot) < 0) i++
        while (UnsignedMath.compareInt(array[j], pivot) > 0) j--
        if (i <= j) {
            val tmp: Int
            tmp = array[i]
            array[i] = array[j]
            array[j] = tmp
            i++
            j--
        }
    }
    return i
}

/** QuickSort */
// long
@ExperimentalUnsignedTypes
private fun quickSortLong(array: LongArray, left: Int, right: Int) {
    val index = partitionLong(array, left, right)
    if (left < index - 1) {
        quickSortLong(array, left, index - 1)
    }
    if (index < right) {
        quickSortLong(array, index, right)
    }
}

// byte
@ExperimentalUnsignedTypes
private fun quickSortByte(array: ByteArray, left: Int, right: Int) {
    val index = partitionByte(array, left, right)
    if (left < index - 1) {
        quickSortByte(array, left, index - 1)
    }
    if (index < right) {
        quickSortByte(array, index, right)
    }
}

// short
@ExperimentalUnsignedTypes
private fun quickSortShort(array: ShortArray, left: Int, right: Int) {
    val index = partitionShort(array, left, right)
    if (left < index - 1) {
        quickSortShort(array, left, index - 1)
    }
    if (index < right) {
        quickSortShort(array, index, right)
    }
}

// int
@ExperimentalUnsignedTypes
private fun quickSortInt(array: IntArray, left: Int, right: Int) {
    val index = partitionInt(array, left, right)
    if (left < index - 1) {
        quickSortInt(array, left, index - 1)
    }
    if (index < right) {
        quickSortInt(array, index, right)
    }
}

// Sort
@ExperimentalUnsignedTypes
public fun sortLongRange(array: LongArray, fromIndex: Int, toIndex: Int) {
    val index = toIndex - 1
    return quickSortLong(array, fromIndex, index)
}

@ExperimentalUnsignedTypes
public fun sortByteRange(array: ByteArray, fromIndex: Int, toIndex: Int) {
    val index = toIndex - 1
    return quickSortByte(array, fromIndex, index)
}

@ExperimentalUnsignedTypes
public fun sortShortRange(array: ShortArray, fromIndex: Int, toIndex: Int) {
    val index = toIndex - 1
    return quickSortShort(array, fromIndex, index)
}

@ExperimentalUnsignedTypes
public fun sortIntRange(array: IntArray, fromIndex: Int, toIndex: Int) {
    val index = toIndex - 1
    return quickSortInt(array, fromIndex, index)
}
