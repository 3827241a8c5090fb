/*
 * Forwards each edit of a text field to DataBus under company_structure_search, posting the full
 * current text after every change; the before and during callbacks do nothing.
 */
package com.jz.workspace.ui.companystructure.activity

import android.text.Editable
import android.text.TextWatcher
import com.jz.basic.databus.DataBus

internal class CompanyStructureSearchWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        DataBus.instance().with("company_structure_search").postData(s.toString())
    }
}
