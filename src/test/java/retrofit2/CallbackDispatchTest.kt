/*
 * Tests CallbackDispatch on a real ExecutorCallbackCall: mode 0 hands a Response to the callback,
 * and mode 1 hands it a Throwable. The test also checks that FileSystemExceptions puts the path
 * into both the message and the file. The class sits in package retrofit2 so it can name
 * DefaultCallAdapterFactory.ExecutorCallbackCall, which is not public.
 */
package retrofit2

import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.http.GET
import java.io.IOException

/** The classes in retrofit2. */
class CallbackDispatchTest {

    interface Api {
        @GET("x")
        fun get(): Call<ResponseBody>
    }

    /**
     * With a callbackExecutor set, the default adapter wraps the call in ExecutorCallbackCall, and
     * the cast depends on that. The executor runs inline, so dispatch ends before run() returns.
     * The call is never executed, so nothing is sent.
     */
    private val call = Retrofit.Builder().baseUrl("http://localhost/").callbackExecutor { it.run() }.build()
        .create(Api::class.java).get() as DefaultCallAdapterFactory.ExecutorCallbackCall<*>

    private val seen = mutableListOf<Any>()

    private val callback = object : Callback<Any?> {
        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
            // Both callbacks check that they receive the wrapping call, not its inner delegate.
            assertSame(this@CallbackDispatchTest.call, call)
            seen += response
        }

        override fun onFailure(call: Call<Any?>, t: Throwable) {
            assertSame(this@CallbackDispatchTest.call, call)
            seen += t
        }
    }

    @Test
    fun aResponseIsDeliveredToTheCallback() {
        val response = Response.success("body")
        CallbackDispatch(call, callback, response, 0).run()
        assertEquals(listOf(response), seen)
    }

    @Test
    fun aResponseToACancelledCallIsAFailure() {
        // Once the call is cancelled, even a successful Response reaches onFailure as an
        // IOException with the message "Canceled".
        call.cancel()
        CallbackDispatch(call, callback, Response.success("body"), 0).run()
        assertEquals("Canceled", (seen.single() as IOException).message)
    }

    @Test
    fun aFailureIsDeliveredToTheCallback() {
        val failure = IllegalStateException("down")
        CallbackDispatch(call, callback, failure, 1).run()
        assertEquals(listOf(failure), seen)
    }

    @Test
    fun fileSystemExceptionsCarryTheMessage() {
        val e = FileSystemExceptions.newFileSystemException("/data/x")
        assertEquals("/data/x", e.message)
        assertEquals("/data/x", e.file)
    }
}
