// Stand-in for the community backend: one area's group of server methods, registered on the server.
package standin.backend;

public interface Routes {
    void register(CommunityServer s);
}
