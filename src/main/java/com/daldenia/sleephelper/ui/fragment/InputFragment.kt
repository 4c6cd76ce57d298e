/*
 * Supplies the text-input pages: InputFragment builds its whole view as one EditText in code and
 * keeps a reference to it, so that deleteAll can empty it later, while the three numbered
 * subclasses only reuse it and FourFragment is a plain fragment.
 */
package com.daldenia.sleephelper.ui.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText

open class InputFragment : Fragment() {
    /**
     * Assigned only in onCreateView, so reading it or calling deleteAll before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var input: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        EditText(activity).also { input = it }

    fun deleteAll() = input.setText("")
}

class OneFragment : InputFragment()

class TwoFragment : InputFragment()

class ThreeFragment : InputFragment()

class FourFragment : Fragment()
