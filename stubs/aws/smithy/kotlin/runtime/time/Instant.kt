// Stands in for the runtime's time types: a point in time, and the wire forms of a timestamp.
package aws.smithy.kotlin.runtime.time

public class Instant(private val value: java.time.Instant) {
    public val epochSeconds: Long get() = value.epochSecond

    override fun toString(): String = value.toString()

    public companion object {
        /**
         * Whole and fractional seconds since the epoch, so 1.5 is one and a half seconds past it.
         */
        public fun fromEpochSeconds(seconds: Double): Instant {
            val whole = Math.floor(seconds)
            return Instant(java.time.Instant.ofEpochSecond(whole.toLong(), ((seconds - whole) * 1e9).toLong()))
        }
    }
}

/**
 * The runtime's enum also has ISO_8601 and RFC_5322.
 */
public enum class TimestampFormat {
    EPOCH_SECONDS,
}
