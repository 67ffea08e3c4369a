/*
 * Dispatches on the reader's next token code: 1 and 0 call m with true or false, 6 calls l, 8
 * calls k, and other codes report and throw.
 */
package app.remoteconfig

class JsonElementParser(
    private val parser: e9,
) {
    suspend fun invoke(scope: xc1): t63 {
        val reader = parser.c as hf
        return when (reader.I().toInt()) {
            1 -> parser.m(true)
            0 -> parser.m(false)
            6 -> parser.l(scope) as t63
            8 -> parser.k()
            else -> {
                reader.o("Can't begin reading element, unexpected token")
                throw NullPointerException()
            }
        }
    }
}
