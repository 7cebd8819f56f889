/*
 * Formats nullable floats as strings with trailing zeros removed.
 */
package com.prirorio.storyship.utils

object StringObj {
    /**
     * Formats with six decimals, then cuts trailing zeros. For example, 2.5 becomes "2.500000" and
     * then "2.5", and 3.0 becomes "3".
     */
    fun noLastZero(d: Float?): String {
        if (d == null) return ""
        val s = String.format("%f", d)
        var i = s.length - 1
        while (i >= 0 && s[i] != '.' && s[i] != ',') {
            if (s[i] != '0') {
                i++
                break
            }
            i--
        }
        return s.substring(0, i)
    }


    /**
     * Formats with two decimals, then drops trailing zeros and a bare dot. For example, 12.50
     * gives "12.5", 12.00 gives "12" and 0.00 gives "0".
     */
    fun formatPrice(d: Float?): String {
        try {
            var s = String.format("%.2f", d)
            var i = s.length - 1
            while (s[i] == '0' || s[i] == '.') {
                if (s[i] == '.') {
                    i--
                    break
                }
                i--
            }
            if (i != s.length - 1)
                s = s.substring(0, i + 1)
            return s
        } catch (e: Exception) {
            return ""
        }
    }
}
