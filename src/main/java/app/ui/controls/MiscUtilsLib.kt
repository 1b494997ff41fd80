// Library copies moved out of MiscUtils.kt (Guava ByteStreams.toByteArray internals); out of the build.
import java.io.IOException
import java.util.ArrayDeque
import kotlin.math.max
import kotlin.math.min

    /**
     * Reads all available bytes from a stream into a byte array.
     *
     * @return the bytes from the stream
     * @throws OutOfMemoryError if {@code inputStream} is too large to fit in memory
     */
    @Throws(IOException::class)
    fun readStreamBytes(inputStream: yc.d_2): ByteArray {
        // This stays 8 below Int.MAX_VALUE because some VMs cannot allocate arrays right at that
        // limit.
        val MAX_ARRAY_LEN: Int = Int.MAX_VALUE - 8

        val DEFAULT_BUFFER_SIZE = 8192
        var buffers: ArrayDeque<ByteArray> = ArrayDeque(20)

        var output: ByteArray

        var totalRead = 0
        // Integer.highestOneBit(0) is 0, so the first buffer is 128 bytes.
        var nextBufferSize = min(
            a = DEFAULT_BUFFER_SIZE,
            b = max(
                a = 128,
                b = Integer.highestOneBit(/* i = */ 0) * 2
            )
        )

        while (totalRead < MAX_ARRAY_LEN) {
            // The last buffer is trimmed so that totalRead never passes MAX_ARRAY_LEN.
            val bufferSize = min(nextBufferSize, MAX_ARRAY_LEN - totalRead)
            output = ByteArray(bufferSize)
            buffers.add(output)

            var bufferRead = 0
            while (bufferRead < output.size) {
                val read = inputStream.read(
                    output,
                    bufferRead,
                    output.size - bufferRead
                )
                if (read == -1) {
                    // At end of stream the last buffer may be only partly filled, so only
                    // totalRead bytes are joined. An empty stream yields an empty array.
                    return joinBuffers(buffers, totalRead)
                }

                bufferRead += read
                totalRead += read
            }

            // Grow geometrically by different amounts as we hit milestones.
            val nextBufferSizeLong =
                nextBufferSize.toLong() * if (nextBufferSize < DEFAULT_BUFFER_SIZE / 2) 4 else 2
            nextBufferSize = if (nextBufferSizeLong > Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else if (nextBufferSizeLong < Int.MIN_VALUE) {
                Int.MIN_VALUE
            } else {
                nextBufferSizeLong.toInt()
            }
        }

        // The buffers have consumed the entire budget, refusing to grow. We will detect EOF with the
        // remaining budget: either 0 remaining bytes (success) or >0 (fail).
        if (inputStream.read() != -1) { // EOF?
            throw OutOfMemoryError("input is too large to fit in a byte array")
        }
        return joinBuffers(buffers, totalRead)
    }

    /**
     * Combines bytes from a list of byte arrays into a single byte array.
     */
    fun joinBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
        if (buffers.isEmpty()) {
            return byteArrayOf()
        }

        // Take one buffer and copy as much as needed out of each remaining buffer.
        val first = buffers.remove()
        if (first.size == totalLength) {
            return first
        }

        // Example: buffers of 128 and 512 bytes with totalLength 300. The first 128 bytes come
        // from the first buffer and 172 from the second.
        val result: ByteArray = first.copyOf(totalLength)

        // remaining is the number of bytes still to fill; totalLength - remaining is the index to start writing into

        var remaining = totalLength - first.size
        var remaining1: Int

        // fill in remaining > 0 using the remaining buffers
        while (remaining > 0) {
            val next = buffers.remove()
            remaining1 = min(remaining, next.size)

            System.arraycopy(
                next,
                0,
                result,
                totalLength - remaining,
                (totalLength - remaining + remaining1) - (totalLength - remaining)
            )
            remaining -= remaining1
        }
        return result
    }
