/* Part of the backend stand-in: the member zone: baby care data, health reports, club services, surveys, complaints, service requests, messages. */
package backend;

final class MemberRoutes {
    private MemberRoutes() {
    }

    static void register(StubServer s) {
    }
}
