package app.remoteconfig

/**
 * A weather effect for the map: [type] indexes WeatherConditionMapper.CONDITIONS (0, "None", draws
 * nothing) and [intensity] scales it.
 */
data class WeatherIcon(@JvmField val type: Int, @JvmField val intensity: Float) {
    companion object {
        /** No weather: unknown codes, and calm clear skies when clear is not shown. */
        @JvmField
        val DEFAULT = WeatherIcon(0, 0f)

        /** What the map shows before any weather is known and while the camera moves: none. */
        @JvmField
        val CLOUD = DEFAULT

        /** Index 13, "Clear". */
        @JvmField
        val CLEAR = WeatherIcon(13, 1.0f)
    }
}
