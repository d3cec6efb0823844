/*
 * Builds and serves a static lookup table that maps absolute URLs on an old blog host to relative
 * paths on the current site. Callers get the table through getUrlMap, which fills it by calling
 * putRecords each time before returning it. putRecords feeds every old/new pair to putRecord,
 * which stores a pair only when its old URL is not yet a key. Because of that check, the first
 * pair listed for any old URL wins, and refilling on later calls leaves existing entries alone.
 * The single static map is shared by every caller in the same class loader.
 */
package com.synonex.error.portlet;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static state and static methods; nothing here depends on an instance, so callers use
 * the class name directly and never need to construct it.
 */
public class UrlMappingUtil {
    /**
     * Keys are full old URLs, scheme, host, path and any query included, and values are the new
     * site-relative targets; HashMap lookup uses exact String equality, so a request URL that
     * differs in case, scheme, trailing slash or query string finds no entry.
     */
    private static Map<String, String> urlMap = new HashMap<String, String>();

    /**
     * Returns the same live map object on every call, not a copy, so an entry a caller puts,
     * changes or removes is seen by every later caller. Changed values survive the next call,
     * because putRecord skips keys already present, but removed keys come back, because putRecords
     * reinserts them.
     */
    public static Map<String, String> getUrlMap() {
        // Runs the whole fill before every return rather than once, so the first call to any
        // caller finds the table complete; later calls only repeat the containsKey checks and add
        // nothing.
        putRecords();
        // Lookups return null for an old URL that has no entry, so callers must treat null as no
        // redirect known.
        return urlMap;
    }

    /**
     * Stores one old-to-new pair with first-write-wins rules: for a key not yet present the value
     * is added, and for a key already present the call does nothing, even when the new value
     * differs.
     */
    private static void putRecord(String oldUrl, String newUrl) {
        // The containsKey check is what makes a repeated fill harmless and what lets a caller's
        // own edits to an existing value survive; replacing it with a plain put would let each
        // fill restore the listed value and let a later duplicate key override an earlier one.
        if (!urlMap.containsKey(oldUrl)) {
            urlMap.put(oldUrl, newUrl);
        }
    }

    /**
     * Lists the full redirect table as calls in a fixed order; because putRecord keeps the first
     * value for a key, the position of a pair decides which target survives when the same old URL
     * appears more than once.
     */
    private static void putRecords() {
        // Old URLs here carry a date-segmented path with a trailing slash, while the targets drop
        // the date and the trailing slash and keep only the slug, so a slug such as the one below
        // becomes the new path unchanged.
        putRecord("http://www.legacy-blog.example/2017/11/06/av-meetup-coffee-break-affordable-digital-signage-for-the-rest-of-us/",
                "/av-meetup-coffee-break-affordable-digital-signage-for-the-rest-of-us");
        putRecord("http://www.legacy-blog.example/2017/11/06/av-meetup-coffee-break-pixelscape-collaboration-walls-touch-the-future/",
                "/av-meetup-coffee-break-pixelscape-collaboration-walls-touch-the-future");
        putRecord("http://www.legacy-blog.example/2017/11/06/av-meetup-coffee-break-avsupply-tech-time-with-dana-ortiz/",
                "/av-meetup-coffee-break-avsupply-tech-time-with-dana-ortiz");
        putRecord("http://www.legacy-blog.example/2017/11/06/av-meetup-coffee-break-take-the-mystery-out-of-70-volt-distributed-audio/",
                "/av-meetup-coffee-break-take-the-mystery-out-of-70-volt-distributed-audio");
        putRecord("http://www.legacy-blog.example/2017/11/06/av-meetup-coffee-break-whats-new-with-clearone/",
                "/av-meetup-coffee-break-whats-new-with-clearone");
        putRecord("http://www.legacy-blog.example/2017/11/06/av-meetup-coffee-break-are-you-missing-opportunities-in-conferencing/",
                "/av-meetup-coffee-break-are-you-missing-opportunities-in-conferencing");
        // The target slug does not have to match the old slug letter for letter: here the old path
        // reads well-show while the new one reads we-ll-show, so targets must be copied as listed
        // and not derived from the key.
        putRecord("http://www.legacy-blog.example/2017/11/06/av-meetup-coffee-break-in-20-minutes-well-show-you-how-to-bring-amplified-sound-anywhere/",
                "/av-meetup-coffee-break-in-20-minutes-we-ll-show-you-how-to-bring-amplified-sound-anywhere");
        // Old paths under different dates can share a slug with a differently dated entry; each
        // full URL is its own key, so both forms redirect independently.
        putRecord("http://www.legacy-blog.example/2017/03/03/affordable-digital-signage-for-the-rest-of-us/", "/affordable-digital-signage-for-the-rest-of-us");
        putRecord("http://www.legacy-blog.example/2018/01/24/danas-corner-digibird-video-wall-controllers-part-four/", "/danas-corner-digibird-video-wall-controllers-part-four");
        putRecord("http://www.legacy-blog.example/2018/01/24/danas-corner-digibird-video-wall-controllers-part-one/", "/danas-corner-digibird-video-wall-controllers-part-one");
        putRecord("http://www.legacy-blog.example/2018/01/24/danas-corner-digibird-video-wall-controllers-part-two/", "/danas-corner-digibird-video-wall-controllers-part-two");
        putRecord("http://www.legacy-blog.example/2018/01/24/danas-corner-digibird-video-wall-controllers-part-three/", "/danas-corner-digibird-video-wall-controllers-part-three");
        putRecord("http://www.legacy-blog.example/2017/08/02/avsupply-project-inquiry/", "/avsupply-project-inquiry");
        putRecord("http://www.legacy-blog.example/2017/02/09/voipvideo-why-its-tops-for-startups-and-small-business/", "/voipvideo-why-its-tops-for-startups-and-small-business");
        putRecord("http://www.legacy-blog.example/2017/11/14/the-benefits-of-avsupplys-project-registration/", "/the-benefits-of-avsupply-s-project-registration");
        putRecord("http://www.legacy-blog.example/2017/07/26/convince-the-client-who-is-inclined-to-buy-clickshare-of-its-usefulness-with-try-it-to-like-it/", "/convince-the-client-who-is-inclined-to-buy-clickshare-of-its-usefulness-with-try-it-to-like-it");
        putRecord("http://www.legacy-blog.example/2017/07/26/take-price-off-the-table/", "/take-price-off-the-table");
        // This old URL appears again further down with a target that adds a query string; since
        // this call comes first, the map keeps this plain target and the later pair changes
        // nothing.
        putRecord("http://www.legacy-blog.example/2017/04/28/student-safety-gets-refined/", "/student-safety-gets-refined");
        putRecord("http://www.legacy-blog.example/2017/05/26/east-race-muscle-gets-stronger-with-electro-voice-sound/", "/east-race-muscle-gets-stronger-with-electro-voice-sound");
        putRecord("http://www.legacy-blog.example/2017/07/13/provide-clean-clear-audio-with-clearones-beamforming-mic-arrays/", "/provide-clean-clear-audio-with-clearones-beamforming-mic-arrays");
        putRecord("http://www.legacy-blog.example/2017/11/15/ptz-cameras-whats-new-whats-hot-what-your-missing-out-on/", "/ptz-cameras-whats-new-whats-hot-what-your-missing-out-on");
        putRecord("http://www.legacy-blog.example/2018/02/12/notice-5-ways-avsupply-makes-sourcing-barco-projectors-easier/", "/notice-5-ways-avsupply-makes-sourcing-barco-projectors-easier");
        putRecord("http://www.legacy-blog.example/2017/12/06/the-oldest-university-in-the-netherlands-relies-on-the-latest-projection-technology-barcos-f90-projectors/", "/the-oldest-university-in-the-netherlands-relies-on-the-latest-projection-technology-barcos-f90-projectors");
        putRecord("http://www.legacy-blog.example/2017/12/08/special-question-and-answer-session-with-the-makers-of-meeting-owl/", "/special-question-and-answer-session-with-the-makers-of-meeting-owl");
        putRecord("http://www.legacy-blog.example/2018/01/03/here-are-5-ways-you-can-benefit-from-choosing-udx/", "/here-are-5-ways-you-can-benefit-from-choosing-udx");
        putRecord("http://www.legacy-blog.example/2017/10/24/mipro-now-later-promotion/", "/mipro-now-later-promotion");
        putRecord("http://www.legacy-blog.example/2017/11/01/revolabs-dash-for-holiday-cash/", "/revolabs-dash-for-holiday-cash");
        putRecord("http://www.legacy-blog.example/2017/11/10/why-it-managers-love-clickshare/", "/why-it-managers-love-clickshare");
        putRecord("http://www.legacy-blog.example/2017/07/25/why-would-the-leader-in-wireless-av-disrupt-themselves/", "/why-would-the-leader-in-wireless-av-disrupt-themselves");
        putRecord("http://www.legacy-blog.example/2017/12/11/barco-unisee-northern-california-event-registration/", "/barco-unisee-northern-california-event-registration");
        putRecord("http://www.legacy-blog.example/2017/12/11/barco-unisee-southern-california-event-registration/", "/barco-unisee-southern-california-event-registration");
        putRecord("http://www.legacy-blog.example/2017/10/25/dial-sound-choir-mic-cad/", "/dial-sound-choir-mic-cad");
        // Not every old URL has a date segment; keys like this one, with only a slug under the
        // host, are matched the same exact way.
        putRecord("http://www.legacy-blog.example/meet-meeting-owl/", "/meet-meeting-owl");
        putRecord("http://www.legacy-blog.example/2017/06/06/jvc-ptz-cameras-the-smart-choice-for-houses-of-worship/", "/jvc-ptz-cameras-the-smart-choice-for-houses-of-worship");
        // Unlike most targets, this one keeps a trailing slash, so the redirect lands on a path
        // ending in a slash exactly as written.
        putRecord("http://www.legacy-blog.example/2018/01/18/3-steps-better-design-mass-notification-paging-clocks-school/", "/3-steps-better-design-mass-notification-paging-clocks-school/");
        putRecord("http://www.legacy-blog.example/2017/06/23/introducing-the-revolabsyamaha-cs-700-sound-collaboration-system/", "/introducing-the-revolabsyamaha-cs-700-sound-collaboration-system");
        putRecord("http://www.legacy-blog.example/2017/06/27/eta/", "/eta");
        putRecord("http://www.legacy-blog.example/2017/10/11/take-mystery-70-7v-systems/", "/take-mystery-70-7v-systems");
        putRecord("http://www.legacy-blog.example/2017/02/08/how-to-better-communicate-with-it-professionals/", "/how-to-better-communicate-with-it-professionals");
        // The old URL ends in a bare number rather than a slug, and the entry maps it to a
        // descriptive path; such numeric keys cannot be turned into targets by any rule, only by
        // this table.
        putRecord("http://www.legacy-blog.example/2017/02/09/365/", "/mobile-learning-and-collaboration-2016");
        putRecord("http://www.legacy-blog.example/2017/02/09/the-new-world-of-video/", "/the-new-world-of-video");
        putRecord("http://www.legacy-blog.example/2017/10/10/digibird/", "/digibird");
        putRecord("http://www.legacy-blog.example/2018/01/04/im-meeting-owl-fan-girl/", "/im-meeting-owl-fan-girl");
        putRecord("http://www.legacy-blog.example/2017/08/15/great-school-audio-no-installation-required/", "/great-school-audio-no-installation-required");
        putRecord("http://www.legacy-blog.example/2017/08/22/ev-amps/", "/ev-amps");
        putRecord("http://www.legacy-blog.example/2017/08/25/avsupply-visualization-stations-make-video-wall-design-a-snap/", "/avsupply-visualization-stations-make-video-wall-design-a-snap");
        putRecord("http://www.legacy-blog.example/2017/08/28/can-you-see-the-big-picture-in-your-project/", "/can-you-see-the-big-picture-in-your-project");
        putRecord("http://www.legacy-blog.example/2017/06/14/street-fair-or-sidewalk-days-cover-your-downtown-event-with-music-easily/", "/street-fair-or-sidewalk-days-cover-your-downtown-event-with-music-easily");
        putRecord("http://www.legacy-blog.example/2017/08/02/how-can-you-be-adaptive-in-the-world-of-av-everywhere/", "/how-can-you-be-adaptive-in-the-world-of-av-everywhere");
        putRecord("http://www.legacy-blog.example/2017/08/09/how-do-you-stop-worrying-about-getting-all-those-project-designs-and-quotes/", "/how-do-you-stop-worrying-about-getting-all-those-project-designs-and-quotes-done");
        putRecord("http://www.legacy-blog.example/2017/04/28/smallish-how-laser-projection-system/", "/smallish-how-laser-projection-system");
        putRecord("http://www.legacy-blog.example/2017/06/06/boardroom-renaissance-how-to-design-the-executive-boardroom/", "/boardroom-renaissance-how-to-design-the-executive-boardroom");
        putRecord("http://www.legacy-blog.example/2017/02/16/how-does-visual-notification-enhance-safety/", "/how-does-visual-notification-enhance-safety");
        putRecord("http://www.legacy-blog.example/2017/03/13/the-ise-show-starring-vivitek/", "/the-ise-show-starring-vivitek");
        putRecord("http://www.legacy-blog.example/2017/08/09/above-beyond-collaboration-avsupplys-visualization-stations-offer-big-picture-solutions/", "/above-beyond-collaboration-avsupplys-visualization-stations-offer-big-picture-solutions");
        putRecord("http://www.legacy-blog.example/2017/03/15/education-certification-and-finding-personnel/", "/education-certification-and-finding-personnel");
        putRecord("http://www.legacy-blog.example/2017/09/21/when-to-use-eva-as-the-best-church-line-array/", "/when-to-use-eva-as-the-best-church-line-array");
        // The target is a longer rewording of the shortened old slug, another case where the new
        // path cannot be computed from the key.
        putRecord("http://www.legacy-blog.example/2018/03/01/information-handle-huddle/", "/more-information-on-how-to-handle-the-huddle");
        putRecord("http://www.legacy-blog.example/2017/11/13/try-like-ptz-camera-request-form/", "/try-it-to-like-it-ptz-camera-request-form");
        // From here on many targets carry a query string; the map stores it as part of the value,
        // so whatever consumes the target gets both path and query in one string and must not
        // append its own query blindly.
        putRecord("http://www.legacy-blog.example/2017/10/10/barco-cse800-registration-demo-request/", "/barco-cse800-registration-and-demo-request?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/12/26/ev-ceiling-speaker-project-registration-and-design-help-inquiry/", "/ev-ceiling-speaker-project-registration-and-design-help-inquiry?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2018/01/04/try-meeting-owl-like-risk-free/", "/try-the-meeting-owl-to-like-it-risk-free?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2018/01/17/tell-us-about-your-and-project/", "/tell-us-about-your-and-project?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2018/01/29/tell-us-video-wall-project/", "/tell-us-about-your-video-wall-project?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2018/02/23/yamaha-cs-700-video-conferencing-system-town-hall/", "/yamaha-cs-700-video-conferencing-system-town-hall?inheritRedirect=true");
        // The target keeps a dot just before its query string, so the stored path ends in owlcare.
        // with the dot included.
        putRecord("http://www.legacy-blog.example/2018/02/27/request-quote-existing-owl-upgrade-owlcare/", "/request-a-quote-for-an-existing-owl-to-upgrade-with-owlcare.?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2018/02/28/electro-voice-zlx-loudspeaker-overview/", "/electro-voice-zlx-loudspeaker-overview?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/02/13/the-k-12-normal-gym/", "/the-k-12-normal-gym?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/11/22/50-things-remote-workers-can-do/", "/50-things-remote-workers-can-do?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/09/12/new-products-from-ev-and-dynacord-coming-september-and-october-2017/", "/new-releases-from-ev-speakers-and-dynacord-amps?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/09/13/how-to-get-usb-extended-the-right-way/", "/how-to-extend-usb-video-the-right-way?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/09/18/vdo-360-teamcam/", "/check-out-the-vdo-360-teamcam?inheritRedirect=true");
        // Some targets embed a dot inside the slug, as in episode-2.-from; these are literal
        // characters of the new path, not separators.
        putRecord("http://www.legacy-blog.example/2017/05/23/wayback-wednesday-episode-2-from-quantel-paintbox-to-gv-director/", "/wayback-wednesday-episode-2.-from-quantel-paintbox-to-gv-director?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/04/10/classrooms-no-amp-no-problem/", "/classrooms-no-amp-no-problem?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/10/16/the-perfect-pair-the-meeting-room-is-now-100-plug-and-play/", "/the-perfect-pair.-meeting-rooms-now-with-intelligent-technology?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/12/01/how-ip-speakers-displays-and-mass-notification-redefines-k12-expectations/", "/how-ip-speakers-displays-and-mass-notification-redefines-k12-expectations?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/12/26/make-it-simple-find-the-right-ceiling-speaker/", "/make-it-simple.-find-the-right-ceiling-speaker.?inheritRedirect=true");
        // Same key as the earlier student-safety entry; putRecord finds it already present and
        // skips it, so a lookup of this URL returns /student-safety-gets-refined with no query
        // string.
        putRecord("http://www.legacy-blog.example/2017/04/28/student-safety-gets-refined/", "/student-safety-gets-refined?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/05/16/is-laser-right-for-you/", "/is-laser-right-for-you?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/05/16/pro-video-headaches/", "/pro-video-headaches?inheritRedirect=true");
        // This target is shared with a later key under a different date; many old URLs may point
        // to one new path, since only keys must be unique.
        putRecord("http://www.legacy-blog.example/2017/11/06/av-meetup-coffee-break-datapath-wall-designer-touch-the-future/", "/av-meetup-coffee-break.-datapath-wall-designer-touch-the-future?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/11/06/av-meetup-coffee-break-putting-sound-where-people-are/", "/av-meetup-coffee-break.-putting-sound-where-people-are?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/11/13/tell-us-how-we-did-with-electro-voice-and-win/", "/tell-us-how-we-did-with-electro-voice-and-win?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/11/01/like-receive-information-barco-unisee/", "/i-would-like-more-information-about-barco-unisee?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/09/28/ev-two-question-project-feedback-survey/", "/ev-two-question-project-feedback-survey?inheritRedirect=true");
        // The target contains a non-ASCII trademark sign; it is stored as a Java String, so any
        // encoding into a Location header or link is left to the code that uses the value.
        putRecord("http://www.legacy-blog.example/2017/10/05/like-information-visualization-stations-video-wall-design/", "/i-would-like-more-information-on-visualization-stations™-and-video-wall-design?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/07/19/welcome-to-the-world-of-layerlogic/", "/welcome-to-the-world-of-layerlogic?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/09/18/dynacord-and-ev-pricing-and-registration-request/", "/dynacord-and-ev-pricing-and-registration-request?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/07/19/try-it-to-like-it-from-avsupply/", "/avsupply-s-try-it-to-like?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/04/05/30-second-tip/", "/30-second-tip?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/05/25/notification-now-how-to-design-paging-clocks-and-notification-in-under-30-seconds/", "/notification-now-how-to-design-paging-clocks-and-notification-in-under-30-seconds.?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/03/03/avsupply-tech-time-with-dana-ortiz-the-jvc-gy-hm200sp/", "/avsupply-tech-time-with-dana-ortiz.-the-jvc-gy-hm200sp?inheritRedirect=true");
        // Points to the same new path as the earlier digibird entry, only with a query string
        // added, so two different old URLs reach that page in two slightly different forms.
        putRecord("http://www.legacy-blog.example/2017/10/06/configuring-your-modular-video-wall-controller-with-digibird/", "/digibird?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/03/03/datapath-wall-designer-overview-with-dana-ortiz-from-avsupply/", "/datapath-wall-designer-overview-with-dana-ortiz-from-avsupply?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/05/01/1676/", "/why-the-udx-large-venue-projectors-provide-unbelievable-experiences?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/10/23/70-7v/", "/take-the-mystery-out-of-70-volt-distributed-sound?inheritRedirect=true");
        // The target slug ends in a hyphen before the query string, a character the old slug does
        // not have; it must be kept as written to hit the new path.
        putRecord("http://www.legacy-blog.example/2017/10/23/wepresent/", "/what-is-wepresent-?inheritRedirect=true");
        // This key is a query-string URL on the host root rather than a path; it matches only when
        // the incoming URL carries exactly these parameters in this order.
        putRecord("http://www.legacy-blog.example/?p=3935&et_fb=1", "/av-meetup-coffee-break-how-to-grow-with-avsupply?inheritRedirect=true");
        // The old URL includes a query parameter after the trailing slash, so the same page
        // requested without that parameter is a different key and has no entry of its own here.
        putRecord("http://www.legacy-blog.example/2017/10/10/barco-event-registration-form/?et_fb=1", "/barco-event-registration-form?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/12/12/how-to-have-better-meetings-with-these-3-tech-hacks-2/", "/how-to-have-better-meetings-with-these-3-tech-hacks.?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/12/06/like-participate-short-marketing-interview/", "/would-you-like-to-participate-in-a-short-marketing-interview-?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/06/21/the-cs-700-video-sound-collaboration-system-a-smart-solution-for-huddlespaces/", "/the-cs-700-video-sound-collaboration-system-a-smart-solution-for-huddlespaces?inheritRedirect=true");
        // The key holds percent-encoded characters, so it matches only an incoming URL that is
        // still encoded the same way; a decoded form of the same address would miss.
        putRecord("http://www.legacy-blog.example/2017/07/19/try-it-to-like-it-from-avsupply/%20?product=Barco%20Clickshare", "/try-it-to-like-it-from-avsupply?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/mipro-bto-survey/", "/mipro-build-to-order-survey?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/11/15/bosch-security-ccs-1000-d-digital-discussion-system/", "/bosch-security-ccs-1000-d-digital-discussion-system?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/11/15/bosch-security-dicentis-conference-system/", "/bosch-security-dicentis-conference-system?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/03/03/what-happens-when-the-talent-turns-away-from-the-camera-and-continues-to-move/", "/what-happens-when-the-talent-turns-away-from-the-camera-and-continues-to-move-?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/02/10/hands-on-with-the-new-jvc-ptz-cameras-and-controls/", "/hands-on-with-the-new-jvc-ptz-cameras-and-controls?inheritRedirect=true");
        // Maps to exactly the same target as the earlier coffee-break entry, giving two old URLs
        // under different dates one new destination.
        putRecord("http://www.legacy-blog.example/2017/03/03/datapath-wall-designer-touch-the-future/", "/av-meetup-coffee-break.-datapath-wall-designer-touch-the-future?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/03/03/in-20-minutes-well-show-you-how-to-bring-amplified-sound-anywhere/", "/in-20-minutes-well-show-you-how-to-bring-amplified-sound-anywhere?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/03/03/pixelscape-collaboration-walls-touch-the-future/", "/pixelscape-collaboration-walls-touch-the-future?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/03/03/dana-and-lee-ask-do-you-really-need-a-line-array/", "/dana-and-lee-ask-do-you-really-need-a-line-array?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/03/03/video-on-the-network-and-how-practical-is-it/", "/video-on-the-network-and-how-practical-is-it-?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/06/21/wayback-wednesday-episode-5-analog-vs-digital-collaboration/", "/wayback-wednesday-episode-5-analog-vs-digital-collaboration?inheritRedirect=true");
        // The target holds a non-ASCII registered sign inside the path, another value that is kept
        // verbatim and encoded, if at all, by its consumer.
        putRecord("http://www.legacy-blog.example/barco-unisee-will-change-way-video-walls/", "/barco-unisee®-revolutionizing-the-lcd-video-wall-experience?inheritRedirect=true");
        // Another root-level query-string key, here routed to a page that a dated key earlier in
        // the table also reaches, without the query string there.
        putRecord("http://www.legacy-blog.example/?p=1875&preview=true", "/jvc-ptz-cameras-the-smart-choice-for-houses-of-worship?inheritRedirect=true");
        putRecord("http://www.legacy-blog.example/2017/11/02/3-ways-to-uncover-new-opportunities-in-conference-boardrooms/", "/ways-to-uncover-new-opportunities-in-conference-boardrooms?inheritRedirect=true");
        // This pair is added here; the identical calls that follow pass the containsKey check as
        // false and each leaves the map as it is.
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        // From this call through the rest of the run, every key and value repeats the previous
        // pair, so each is a no-op and the table gains no entries from them.
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");
        putRecord("http://www.legacy-blog.example/2017/02/09/what-is-holding-back-cloud-unified-communications-adoption/", "/what-is-holding-back-cloud-unified-communications-adoption");

        // The targets in this group end with a trailing hyphen and use dana-s in place of danas,
        // so they cannot be produced by stripping the date from the key.
        putRecord("http://www.legacy-blog.example/2018/05/02/danas-corner-what-are-we-looking-for-in-a-video-wall-controller-part-four/", "/dana-s-corner.-what-are-we-looking-for-in-a-video-wall-controller-part-four-");
        putRecord("http://www.legacy-blog.example/2018/05/02/danas-corner-what-are-we-looking-for-in-a-video-wall-controller-part-two/", "/dana-s-corner.-what-are-we-looking-for-in-a-video-wall-controller-part-two-");
        // The target holds a percent-encoded character, unlike most targets, which are plain
        // slugs; it is stored still encoded and handed out as is.
        putRecord("http://www.legacy-blog.example/2018/05/02/danas-corner-looking-video-wall-controller/", "/video-wall-controllers-what-are-we-looking-for-%7C-dana-s-corner");
        putRecord("http://www.legacy-blog.example/2018/05/02/danas-corner-what-are-we-looking-for-in-a-video-wall-controller-part-three/", "/dana-s-corner-what-are-we-looking-for-in-a-video-wall-controller-part-3-");
        // Key and target differ in wording, push against click, so the target must be taken from
        // this table and not inferred from the old slug.
        putRecord("http://www.legacy-blog.example/2018/05/01/and-locks-down-school-safety-with-a-single-push/", "/lock-down-school-safety-with-a-single-click");
        putRecord("http://www.legacy-blog.example/2018/04/27/clickspace-pdf/", "/clickspace-pdf");
        putRecord("http://www.legacy-blog.example/2018/04/27/introducing-clickspace/", "/introducing-clickspace");
        putRecord("http://www.legacy-blog.example/2018/04/18/electro-voice-line-array-calculator-software/", "/electro-voice-line-array-calculator-software");
        putRecord("http://www.legacy-blog.example/2018/04/04/pendo-gives-remote-workers-seat-table/", "/pendo-gives-remote-workers-a-seat-at-the-table");
        putRecord("http://www.legacy-blog.example/2018/04/03/av-meetup-coffee-break-tech-time-with-dana-ortiz-rgb-link-m-series/", "/av-meetup-coffee-break-tech-time-with-dana-ortiz.-rgb-link-m-series");
        putRecord("http://www.legacy-blog.example/2018/03/27/danas-corner-issue-6-word-video-cables/", "/dana-s-corner-issue-6.-a-word-about-video-cables");
        putRecord("http://www.legacy-blog.example/2018/03/20/danas-corner-number-5-april-2018/", "/dana-s-corner-issue-5-april-2018.-visualization-stations-the-big-picture-within-reach");
        putRecord("http://www.legacy-blog.example/2018/03/16/datapath-hx4-creativity-made-simple/", "/datapath-hx4-creativity-made-simple");
        putRecord("http://www.legacy-blog.example/2018/03/14/instant-connectivity-with-datapath-quant/", "/instant-connectivity-with-datapath-quant");
        // A long old slug collapses to a much shorter target path; several entries in this group
        // shorten the slug this way.
        putRecord("http://www.legacy-blog.example/2018/03/14/datapath-fx4-helps-toyota-shine-bright-paris/", "/datapath-fx4");
        putRecord("http://www.legacy-blog.example/2018/03/14/30-second-tips-da-lite-screens/", "/30-second-tips-da-lite-screens");
        // The target drops the leading words of the old slug and keeps only its tail, another
        // rewrite that only this table records.
        putRecord("http://www.legacy-blog.example/2018/03/13/can-informacast-stream-music-phones-ip-devices/", "/music-phones-ip-devices");
        putRecord("http://www.legacy-blog.example/2018/03/01/temple-house-creates-an-immersive-av-canvas-with-datapath-fx4/", "/temple-house-creates-an-immersive-av-canvas-with-datapath-fx4");
        putRecord("http://www.legacy-blog.example/2018/05/08/adaptive-displays-led-message-centers-part-1/", "/dana-s-corner-adaptive-displays-led-message-centers-part-1");
        // This target and the next one carry a /web/guest prefix, unlike the others, which start
        // at the site root, so consumers must not assume every value is a single-segment path.
        putRecord("http://www.legacy-blog.example/2018/05/11/barco-try-it-to-like-it/", "/web/guest/barco-try-it-to-like-it");
        // A root-level key with no date segment, routed under the same /web/guest prefix as the
        // entry above.
        putRecord("http://www.legacy-blog.example/barco-opt-free-shipping/", "/web/guest/barco-opt-free-shipping");
        putRecord("http://www.legacy-blog.example/2018/05/16/lg-maximizing-opportunities-in-the-education-market/", "/lg-maximizing-opportunities-in-the-education-market");
        // The target is a different title from the old slug, so the redirect lands on a page whose
        // path shares almost nothing with the old one.
        putRecord("http://www.legacy-blog.example/2018/05/16/lg-top-placement-verticals-improve-your-image-and-roi/", "/eight-ways-lg-display-technology-is-a-campus-game-changer");
        putRecord("http://www.legacy-blog.example/2018/05/24/ten-ways-to-survive-infocomm-18-in-las-vegas/", "/ten-ways-to-survive-infocomm-18-in-las-vegas");
        putRecord("http://www.legacy-blog.example/2018/05/25/how-meeting-owl-grows-your-deal-size-ebook/", "/how-meeting-owl-grows-your-deal-size-ebook");
        putRecord("http://www.legacy-blog.example/2018/05/31/infographic-why-lg-oled-is-the-right-choice-for-digital-signage/", "/infographic-why-lg-oled-is-the-right-choice-for-digital-signage");
        putRecord("http://www.legacy-blog.example/2018/05/31/free-ebook-lg-digital-signage-and-the-retail-customer-experience/", "/free-ebook-lg-digital-signage-and-the-retail-customer-experience");
        putRecord("http://www.legacy-blog.example/2018/05/31/infographic-why-more-businesses-are-installing-large-4k-displays/", "/infographic-why-more-businesses-are-installing-large-4k-displays");
        // Last pair in the fill; new redirects go here or anywhere above, but a key already listed
        // earlier will be ignored by putRecord, so changing a target means editing its first
        // occurrence.
        putRecord("http://www.legacy-blog.example/2018/05/31/aroma-espresso-bar-lg-case-study-restaurants/", "/aroma-espresso-bar-lg-case-study-restaurants");
    }
}
