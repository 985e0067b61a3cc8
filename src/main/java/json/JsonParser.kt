/*
 * parseNested keeps the given key list and, for each key whose value in json is an array, stores a
 * map merged from that array's objects in nestedValues under the key. Missing or non-array keys
 * add nothing, a null json adds nothing, and parsed is set either way. nestedValues is never
 * cleared, so entries from earlier calls stay.
 */
package json

import org.json.JSONObject

class JsonParser() : ParserBase() {

    var keyNames: List<String> = emptyList()
    val nestedValues = LinkedHashMap<String, Map<String, String>>()

    val keys get() = keyNames.toTypedArray()
    val result get() = nestedValues

    fun parseNested(list: ArrayList<String>, json: JSONObject?) {
        this.keyNames = list
        val size = list.size
        for (i in 0 until size) {
            var array = json?.optJSONArray(this.keyNames[i])
            if (array != null) {
                val map = LinkedHashMap<String, String>()
                val length = array.length()
                // All objects of one array merge into one map, later keys overwriting, and other
                // elements are skipped:
                // [{"x":1},{"x":2,"y":"b"}] gives {x=2, y=b}.
                for (j in 0 until length) {
                    val item = array.optJSONObject(j) ?: continue
                    val keys = item.keys()

                    while (keys.hasNext()) {
                        val key = keys.next() as String
                        // optString stores every value as text, so 1 becomes "1".
                        map[key] = item.optString(key)
                    }
                }
                nestedValues[this.keyNames[i]] = map
            }
        }
        parsed = true
    }
}
