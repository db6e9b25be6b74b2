// Stand-in for the community backend: the my-tab server methods (houses, settings) (filled by that area).
package standin.backend;

public final class MyRoutes implements Routes {
    @Override
    public void register(CommunityServer s) {
    }
}
