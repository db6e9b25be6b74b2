// Stand-in for the community backend: the home tab's server methods (filled by that area).
package standin.backend;

public final class HomeRoutes implements Routes {
    @Override
    public void register(CommunityServer s) {
    }
}
