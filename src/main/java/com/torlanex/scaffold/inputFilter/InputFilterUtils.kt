/*
 * Appends one InputFilter to an EditText, keeping the ones already there.
 */
package com.torlanex.scaffold.inputFilter

import android.text.InputFilter
import android.widget.EditText
import java.util.Arrays

class InputFilterUtils {

    companion object {

        @JvmStatic
        fun addContentFilter(editText: EditText, inputFilter: InputFilter) {
            val filters = editText.filters
            // Arrays are fixed-size, so a one-longer copy is built and assigned back.
            val allFilter = Arrays.copyOf(filters, filters.size + 1)
            allFilter[allFilter.size - 1] = inputFilter
            editText.filters = allFilter
        }
    }
}
