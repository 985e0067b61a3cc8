package app.picker

/** Receives the option chosen in a picker dialog (null when the list was empty). */
fun interface OptionSelectListener {
    fun onSelected(value: String?)
}
