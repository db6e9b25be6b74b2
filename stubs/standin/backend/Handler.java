// Stand-in for the community backend (the server behind the app's Retrofit ApiServer):
// one server method; the object it returns is written back as JSON with Gson.
package standin.backend;

public interface Handler {
    Object handle(Req r) throws Exception;
}
