// Stand-in for the community backend: the neighbour-chat and activities server methods (filled by that area).
package standin.backend;

public final class SocialRoutes implements Routes {
    @Override
    public void register(CommunityServer s) {
    }
}
