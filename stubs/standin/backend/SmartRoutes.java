// Stand-in for the community backend: the smart-home server methods (filled by that area).
package standin.backend;

public final class SmartRoutes implements Routes {
    @Override
    public void register(CommunityServer s) {
    }
}
