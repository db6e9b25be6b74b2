// Stand-in for the community backend: the repair-order and payment server methods (filled by that area).
package standin.backend;

public final class RepairRoutes implements Routes {
    @Override
    public void register(CommunityServer s) {
    }
}
