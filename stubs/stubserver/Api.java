/*
 * Stand-in for the app's server, part 2: the REST routes under /api and the in-memory state they compute from
 * (users, tokens, SMS codes, fixtures and scores, picks, follows, league friends, duels, chips, orders).
 * Every answer is HTTP 200 with a ResponseCode; a missing or unknown Token on a signed-in route is NoPermissionFound.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

class Api {

    // The app's ResponseCodes.
    static final int SUCCESSFUL = 0, ACTIVATION_ERROR = 1, NO_RECORD_FOUND = 2, BANNED_USER = 3, FB_ALREADY_USER = 4,
            FB_NEW_USER = 5, WORKFLOW_ERROR = 6, MISSING_DATA = 7, NO_PERMISSION_FOUND = 8, ALREADY_DEFINED = 9;
    static final int NOT_ENOUGH_CHIPS_FOR_ORDER = 111;
    static final String[] CODE_NAMES = {"Successful", "ActivationError", "NoRecordFound", "BannedUser", "FbAlreadyUser",
            "FbNewUser", "WorkflowError", "MissingData", "NoPermissionFound", "AlreadyDefined"};
    // BetStatus of the app.
    static final int PENDING = 0, WON = 1, LOST = 2;
    // A duel member's Status (1 = KabulEtti).
    static final int INVITED = 0, ACCEPTED = 1, REJECTED = 2;
    static final int PAGE = 20;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter SHORT = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    static class User {
        String id, name, company = "", title = "", pictureUrl = "", coverPictureUrl = "", gsm, facebookId,
                referanceCode, referanceUser = "";
        boolean verified, banned, welcomeBonus;
        int userType, chips;
        Map<String, String> attrs = new HashMap<>();
        Set<String> published = new HashSet<>();
        List<String> roles = new ArrayList<>();
        Set<String> following = new LinkedHashSet<>();
        Set<String> league = new LinkedHashSet<>();
    }

    static class Fixture {
        String id, time, leagueId, team1, team2;
        LocalDate day;
        Integer score1, score2;
        int bonus = 1;
        Map<Integer, double[]> odds = new HashMap<>();

        String start() {
            return day + "T" + time + ":00";
        }
    }

    static class Pick {
        String userId, matchId;
        int betType, answer, multiplier;
    }

    static class Member {
        String userId;
        int status, winnings;
        boolean won;
        Map<String, Integer> answers = new LinkedHashMap<>();
    }

    static class Duel {
        String id, creatorId;
        int categoryId, maxUsers, stake, prize;
        boolean jackpot, inviteOnly, isPrivate, settled;
        LocalDateTime createdOn;
        List<String> matchIds = new ArrayList<>();
        Map<String, Member> members = new LinkedHashMap<>();
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final StubServer server;
    private final JsonObject seed;
    private final LocalDate today = LocalDate.now();
    private final Random random = new Random();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String[]> hashes = new HashMap<>(); // hash -> {gsm, code, "1" once verified}
    private final Map<String, Fixture> fixtures = new LinkedHashMap<>();
    private final List<Pick> picks = new ArrayList<>();
    private final Map<String, Duel> duels = new LinkedHashMap<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final Set<String> creditedReceipts = new HashSet<>();
    private final Map<String, String> attributeNames = new LinkedHashMap<>();

    Api(JsonObject seed, StubServer server) {
        this.seed = seed;
        this.server = server;
        for (JsonElement e : seed.getAsJsonArray("attributes")) {
            attributeNames.put(str(e, "Id"), str(e, "Name"));
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "Id");
            u.name = str(o, "Name");
            u.gsm = str(o, "Gsm");
            u.chips = num(o, "Chips");
            u.welcomeBonus = bool(o, "WelcomeBonus");
            u.verified = bool(o, "IsVerified");
            u.banned = bool(o, "Banned");
            u.company = o.has("Company") ? str(o, "Company") : "";
            u.title = o.has("Title") ? str(o, "Title") : "";
            u.referanceCode = u.id.replace("USR-", "");
            for (JsonElement r : o.getAsJsonArray("Roles")) {
                u.roles.add(r.getAsString());
            }
            for (Map.Entry<String, JsonElement> a : o.getAsJsonObject("Attributes").entrySet()) {
                attributeNames.forEach((id, name) -> {
                    if (name.equals(a.getKey())) {
                        u.attrs.put(id, a.getValue().getAsString());
                    }
                });
            }
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            users.get(e.getAsJsonArray().get(0).getAsString()).following.add(e.getAsJsonArray().get(1).getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("leagueFriends")) {
            users.get(e.getAsJsonArray().get(0).getAsString()).league.add(e.getAsJsonArray().get(1).getAsString());
        }
        for (JsonElement e : seed.getAsJsonArray("matches")) {
            JsonObject o = e.getAsJsonObject();
            Fixture f = new Fixture();
            f.id = str(o, "Id");
            f.day = today.plusDays(num(o, "Day"));
            f.time = str(o, "Time");
            f.leagueId = str(o, "LeagueId");
            f.team1 = str(o, "Team1");
            f.team2 = str(o, "Team2");
            f.bonus = o.has("Bonus") ? num(o, "Bonus") : 1;
            if (o.has("Score")) {
                f.score1 = o.getAsJsonArray("Score").get(0).getAsInt();
                f.score2 = o.getAsJsonArray("Score").get(1).getAsInt();
            }
            for (Map.Entry<String, JsonElement> odd : o.getAsJsonObject("Odds").entrySet()) {
                JsonArray a = odd.getValue().getAsJsonArray();
                double[] values = new double[a.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = a.get(i).getAsDouble();
                }
                f.odds.put(Integer.parseInt(odd.getKey()), values);
            }
            fixtures.put(f.id, f);
        }
        for (JsonElement e : seed.getAsJsonArray("picks")) {
            JsonObject o = e.getAsJsonObject();
            addPick(str(o, "UserId"), str(o, "MatchId"), num(o, "BetType"), num(o, "Answer"),
                    o.has("BonusMultiplier") ? num(o, "BonusMultiplier") : 1);
        }
        for (JsonElement e : seed.getAsJsonArray("duels")) {
            JsonObject o = e.getAsJsonObject();
            Duel d = new Duel();
            d.id = str(o, "Id");
            d.creatorId = o.has("CreatorId") ? str(o, "CreatorId") : null;
            d.categoryId = num(o, "CategoryId");
            d.maxUsers = num(o, "MaxUserCount");
            d.stake = num(o, "ChipCount");
            d.jackpot = bool(o, "Jackpot");
            d.prize = o.has("Prize") ? num(o, "Prize") : 0;
            d.inviteOnly = bool(o, "InviteOnly");
            d.isPrivate = d.inviteOnly;
            LocalDate day = o.has("Day") ? today.plusDays(num(o, "Day")) : null;
            d.createdOn = (day == null ? today : day).atTime(10, 0);
            d.matchIds = duelMatches(d.categoryId, day);
            for (JsonElement me : o.getAsJsonArray("Members")) {
                Member m = new Member();
                m.userId = str(me, "UserId");
                m.status = num(me.getAsJsonObject(), "Status");
                if (me.getAsJsonObject().has("Answers")) {
                    JsonArray a = me.getAsJsonObject().getAsJsonArray("Answers");
                    for (int i = 0; i < a.size() && i < d.matchIds.size(); i++) {
                        m.answers.put(d.matchIds.get(i), a.get(i).getAsInt());
                    }
                }
                d.members.put(m.userId, m);
            }
            duels.put(d.id, d);
        }
        settleDuels();
    }

    // ---------------------------------------------------------------- public side (through StubServer)

    synchronized String smsCode(String gsm) {
        return smsCodes.get(gsm);
    }

    synchronized void setScore(String matchId, int score1, int score2) {
        Fixture f = fixtures.get(matchId);
        if (f == null) {
            throw new IllegalArgumentException("no match " + matchId);
        }
        f.score1 = score1;
        f.score2 = score2;
        settleDuels();
    }

    // ---------------------------------------------------------------- routing

    synchronized Object handle(String method, String[] s, JsonElement body, String token) {
        try {
            return route(method, s, body, token);
        } catch (Fail f) {
            return prim(f.code, null, f.getMessage());
        } catch (RuntimeException e) { // a malformed body or path value
            StubServer.log("bad request " + String.join("/", s) + ": " + e);
            return prim(MISSING_DATA, null, String.valueOf(e));
        }
    }

    private Object route(String m, String[] s, JsonElement body, String token) {
        String p = String.join("/", s);
        boolean get = m.equals("GET"), post = m.equals("POST");
        // routes open before sign-in
        if (post && p.equals("verified/gsm/1")) return gsm1(body);
        if (post && p.equals("verified/gsm/2")) return gsm2(body, token);
        if (post && p.equals("user/login/gsm")) return loginGsm(body);
        if (post && p.equals("user/register/gsm")) return registerGsm(body);
        if (post && p.equals("user/login/facebook")) return loginFacebook(body);
        if (!known(s)) return null;
        User me = token == null ? null : users.get(tokens.get(token));
        if (me == null || me.banned) {
            throw new Fail(NO_PERMISSION_FOUND, "sign in first");
        }
        switch (s[0]) {
            case "user":
                if (m.equals("PUT") && s.length == 1) return entity(updateUser(me, body.getAsJsonObject()));
                if (post && p.equals("user/attribute")) return setAttributes(me, body.getAsJsonArray());
                if (post && p.equals("user/follow")) return follow(me, userOf(str(body, "UserId")), true);
                if (post && p.equals("user/unfollow")) return follow(me, userOf(str(body, "UserId")), false);
                if (get && s.length == 4 && s[1].equals("followers")) return followList(me, userOf(s[2]), false, Integer.parseInt(s[3]));
                if (get && s.length == 4 && s[1].equals("followings")) return followList(me, userOf(s[2]), true, Integer.parseInt(s[3]));
                if (get && s.length == 3) return entity(userView(userOf(s[1]), me));
                return null;
            case "search":
                return get && s.length == 4 && s[1].equals("user") ? search(me, s[2], Integer.parseInt(s[3])) : null;
            case "gamebro":
                return gamebro(m, s, body, me);
            case "duello":
                return duello(m, s, body, me);
            case "orders":
                if (post && p.equals("orders/SaveOrder")) return saveOrder(me, body.getAsJsonObject());
                if (get && s.length == 2) return ordersOf(userOf(s[1]));
                return null;
            case "adtype":
                if (get && s.length == 2) {
                    JsonObject ads = seed.getAsJsonObject("adTypes");
                    String region = s[1].toLowerCase(Locale.ROOT);
                    return prim(SUCCESSFUL, str(ads, ads.has(region) ? region : "default"), null);
                }
                return null;
            case "awardsandrules":
                if (get && s.length == 2) {
                    JsonObject all = seed.getAsJsonObject("awardsAndRules");
                    String cc = s[1].toLowerCase(Locale.ROOT);
                    JsonObject entry = all.getAsJsonObject(all.has(cc) ? cc : str(seed, "defaultCountry")).deepCopy();
                    for (JsonElement a : entry.getAsJsonArray("Awards")) {
                        a.getAsJsonObject().addProperty("ImageUrl", url(str(a, "ImageUrl")));
                    }
                    return entity(entry);
                }
                return null;
            default:
                return null;
        }
    }

    private static boolean known(String[] s) {
        return s.length > 0 && List.of("user", "search", "gamebro", "duello", "orders", "adtype", "awardsandrules").contains(s[0]);
    }

    private Object gamebro(String m, String[] s, JsonElement body, User me) {
        boolean get = m.equals("GET");
        String r = s.length > 1 ? s[1] : "";
        if (get && s.length == 3 && r.equals("friendsWinnerlist")) return friendsWinners(me, Integer.parseInt(s[2]));
        if (get && s.length == 3 && r.equals("winnerlist")) return winners(me, Integer.parseInt(s[2]));
        if (get && s.length == 6 && r.equals("feed") && s[2].equals("details"))
            return feedDetails(userOf(s[3]), day(s[4]), Integer.parseInt(s[5]));
        if (get && s.length == 4 && r.equals("feed")) return feed(userOf(s[2]), s[3]);
        if (!get && s.length == 2 && r.equals("match")) return pick(me, body.getAsJsonObject());
        if (get && s.length == 3 && r.equals("matchs")) return matches(me, Integer.parseInt(s[2]));
        if (get && s.length == 3 && r.equals("resultslist")) return results(me, day(s[2]));
        if (get && s.length == 4 && r.equals("WhoPlayedWhat")) return whoPlayedWhat(day(s[2]), Integer.parseInt(s[3]));
        if (!get && s.length == 2 && r.equals("AddLeagueFriends")) return league(me, userOf(str(body, "UserId")), true);
        if (!get && s.length == 2 && r.equals("RemoveLeagueFriends")) return league(me, userOf(str(body, "UserId")), false);
        return null;
    }

    private Object duello(String m, String[] s, JsonElement body, User me) {
        boolean get = m.equals("GET");
        String r = s.length > 1 ? s[1] : "";
        if (s.length == 2) {
            if (get && r.equals("arena")) return arena(me);
            if (!get && r.equals("join")) return join(me, duelOf(str(body, "DuelloId")));
            if (get && r.equals("create")) return createForm(me);
            if (!get && r.equals("create")) return prim(SUCCESSFUL, create(me, body.getAsJsonObject(), false).id, null);
            if (get && r.equals("WhoInvitedMe")) return invitations(me);
            if (!get && r.equals("AcceptOrReject")) return acceptOrReject(me, body.getAsJsonObject());
            if (!get && r.equals("MatchAnswer")) return duelAnswer(me, body.getAsJsonObject());
            if (get && r.equals("products")) return products();
            if (!get && r.equals("InAppPurchase")) return inAppPurchase(me, body.getAsJsonObject());
            if (!get && r.equals("invite")) return invite(me, body.getAsJsonObject());
        }
        if (get && s.length == 3 && r.equals("results")) return duelResults(me, day(s[2].length() > 10 ? s[2].substring(0, 10) : s[2]));
        if (get && s.length == 3 && s[2].equals("matchs")) return entity(duelDetails(duelOf(s[1]), me));
        return null;
    }

    // ---------------------------------------------------------------- users and sign-in

    private Object gsm1(JsonElement body) {
        String gsm = str(body, "GsmNumber");
        if (gsm == null || gsm.trim().isEmpty()) {
            throw new Fail(MISSING_DATA, "GsmNumber missing");
        }
        String code = String.format("%04d", random.nextInt(10000));
        String hash = UUID.randomUUID().toString().toUpperCase(Locale.ROOT);
        smsCodes.put(gsm, code);
        hashes.put(hash, new String[]{gsm, code, null});
        StubServer.log("SMS to " + gsm + ": code " + code);
        return prim(SUCCESSFUL, hash, null);
    }

    private Object gsm2(JsonElement body, String token) {
        String[] h = hashes.get(str(body, "HashCode"));
        if (h == null) {
            throw new Fail(NO_RECORD_FOUND, "unknown hash");
        }
        if (!h[1].equals(str(body, "SmsCode"))) {
            throw new Fail(ACTIVATION_ERROR, "wrong SMS code");
        }
        h[2] = "1";
        // a signed-in user verifying a number gets the welcome bonus once
        User me = token == null ? null : users.get(tokens.get(token));
        if (me != null && !me.welcomeBonus) {
            me.welcomeBonus = true;
            me.verified = true;
            me.chips += num(seed, "welcomeBonusChips");
        }
        return prim(SUCCESSFUL, str(body, "HashCode"), null);
    }

    private String verifiedGsm(String hash) {
        String[] h = hash == null ? null : hashes.get(hash);
        if (h == null || h[2] == null) {
            throw new Fail(ACTIVATION_ERROR, "number not verified");
        }
        return h[0];
    }

    private Object loginGsm(JsonElement body) {
        String gsm = verifiedGsm(str(body, "HashCode"));
        User u = users.values().stream().filter(x -> gsm.equals(x.gsm)).findFirst()
                .orElseThrow(() -> new Fail(NO_RECORD_FOUND, "no user for this number"));
        return signIn(u, SUCCESSFUL);
    }

    private Map<String, Object> signIn(User u, int code) {
        if (u.banned) {
            throw new Fail(BANNED_USER, "banned");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        Map<String, Object> r = prim(code, token, null);
        r.put("EntityPrimaryKey", u.id);
        r.put("EntityData", userView(u, u));
        return r;
    }

    private Object registerGsm(JsonElement body) {
        JsonObject o = body.getAsJsonObject();
        String gsm = verifiedGsm(str(o, "GsmHash"));
        if (users.values().stream().anyMatch(x -> gsm.equals(x.gsm))) {
            throw new Fail(ALREADY_DEFINED, "number already registered");
        }
        User u = newUser(str(o, "Name"));
        u.gsm = gsm;
        u.verified = true;
        u.userType = num(o, "UserType");
        String ref = str(o, "ReferanceCode");
        users.values().stream().filter(x -> x.referanceCode.equals(ref)).findFirst().ifPresent(x -> u.referanceUser = x.id);
        if (o.has("Attributes") && o.get("Attributes").isJsonArray()) {
            putAttributes(u, o.getAsJsonArray("Attributes"));
        }
        users.put(u.id, u);
        return signIn(u, SUCCESSFUL);
    }

    private User newUser(String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new Fail(MISSING_DATA, "Name missing");
        }
        User u = new User();
        u.id = UUID.randomUUID().toString().toUpperCase(Locale.ROOT);
        u.name = name.trim();
        u.referanceCode = u.id.substring(0, 8);
        u.roles.add("ROLE-USER");
        return u;
    }

    private Object loginFacebook(JsonElement body) {
        String fb = str(body, "FacebookToken");
        if (fb == null || fb.isEmpty()) {
            throw new Fail(MISSING_DATA, "FacebookToken missing");
        }
        for (User u : users.values()) {
            if (fb.equals(u.facebookId)) {
                return signIn(u, FB_ALREADY_USER);
            }
        }
        User u = newUser(str(body, "Name"));
        u.facebookId = fb;
        users.put(u.id, u);
        return signIn(u, FB_NEW_USER);
    }

    private Map<String, Object> updateUser(User me, JsonObject o) {
        if (o.has("Name")) {
            if (str(o, "Name").trim().isEmpty()) {
                throw new Fail(MISSING_DATA, "Name empty");
            }
            me.name = str(o, "Name").trim();
        }
        if (o.has("Company")) me.company = str(o, "Company");
        if (o.has("Title")) me.title = str(o, "Title");
        if (o.has("PictureUrl")) me.pictureUrl = str(o, "PictureUrl");
        if (o.has("CoverPictureUrl")) me.coverPictureUrl = str(o, "CoverPictureUrl");
        return userView(me, me);
    }

    private Object setAttributes(User me, JsonArray list) {
        putAttributes(me, list);
        return prim(SUCCESSFUL, null, null);
    }

    private void putAttributes(User u, JsonArray list) {
        for (JsonElement a : list) {
            String id = str(a, "AttributeId");
            if (!attributeNames.containsKey(id)) {
                throw new Fail(NO_RECORD_FOUND, "unknown attribute " + id);
            }
            u.attrs.put(id, str(a, "Value") == null ? "" : str(a, "Value"));
            if (bool(a.getAsJsonObject(), "IsPublish")) u.published.add(id); else u.published.remove(id);
        }
    }

    private Object follow(User me, User other, boolean follow) {
        if (other == me) {
            throw new Fail(WORKFLOW_ERROR, "cannot follow yourself");
        }
        if (follow ? !me.following.add(other.id) : !me.following.remove(other.id)) {
            throw new Fail(follow ? ALREADY_DEFINED : NO_RECORD_FOUND, follow ? "already following" : "not following");
        }
        return prim(SUCCESSFUL, other.id, null);
    }

    private Object followList(User me, User of, boolean followings, int page) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (!u.banned && (followings ? of.following.contains(u.id) : u.following.contains(of.id))) {
                list.add(u);
            }
        }
        return userPage(list, me, page);
    }

    private Object search(User me, String q, int page) {
        String needle = q.trim().toLowerCase(Locale.ROOT);
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u != me && !u.banned && u.name.toLowerCase(Locale.ROOT).contains(needle)) {
                list.add(u);
            }
        }
        list.sort(Comparator.comparing(u -> u.name));
        return userPage(list, me, page);
    }

    private Object userPage(List<User> list, User me, int page) {
        List<Object> views = new ArrayList<>();
        for (int i = page * PAGE; i >= 0 && i < list.size() && i < (page + 1) * PAGE; i++) {
            views.add(userView(list.get(i), me));
        }
        return list(views);
    }

    Map<String, Object> userView(User u, User viewer) {
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("Point", round(points(u.id, null, null)));
        counts.put("PostCount", (int) picks.stream().filter(p -> p.userId.equals(u.id)).count());
        counts.put("MediaCount", 0);
        counts.put("FollowerCount", (int) users.values().stream().filter(x -> !x.banned && x.following.contains(u.id)).count());
        counts.put("FollowingCount", u.following.size());
        counts.put("FriendCount", u.league.size());
        counts.put("ChipCount", u.chips);
        List<Object> attrs = new ArrayList<>();
        attributeNames.forEach((id, name) -> attrs.add(obj("Id", id, "Name", name, "Value", u.attrs.getOrDefault(id, ""),
                "IsPublish", u.published.contains(id))));
        List<Object> roles = new ArrayList<>();
        for (JsonElement r : seed.getAsJsonArray("roles")) {
            if (u.roles.contains(str(r, "Id"))) {
                roles.add(r);
            }
        }
        return obj("Id", u.id, "Name", u.name, "Company", u.company, "Title", u.title, "PictureUrl", u.pictureUrl,
                "CoverPictureUrl", u.coverPictureUrl, "IsVerified", u.verified, "Username", u.name, "IsBanned", u.banned,
                "Counts", counts, "UserType", u.userType, "Attributes", attrs, "Roles", roles,
                "IsFriendsLeagueUser", viewer != null && viewer.league.contains(u.id),
                "IsFollow", viewer != null && viewer.following.contains(u.id),
                "WelcomeBonus", u.welcomeBonus, "ReferanceCode", u.referanceCode, "ReferanceUser", u.referanceUser);
    }

    // ---------------------------------------------------------------- prediction game

    private void addPick(String userId, String matchId, int betType, int answer, int multiplier) {
        Pick p = new Pick();
        p.userId = userId;
        p.matchId = matchId;
        p.betType = betType;
        p.answer = answer;
        p.multiplier = Math.max(1, multiplier);
        picks.add(p);
    }

    static boolean played(Fixture f) {
        return f.score1 != null;
    }

    /** The winning answer: 1 home / 0 draw / 2 away; over-under 1 under 2.5 goals / 2 over; yes-no 1 both score / 2 not. */
    static int outcome(Fixture f, int betType) {
        switch (betType) {
            case 1: return f.score1 > f.score2 ? 1 : f.score1.equals(f.score2) ? 0 : 2;
            case 2: return f.score1 + f.score2 < 3 ? 1 : 2;
            default: return f.score1 > 0 && f.score2 > 0 ? 1 : 2;
        }
    }

    static boolean validAnswer(int betType, int answer) {
        return answer == 1 || answer == 2 || (betType == 1 && answer == 0);
    }

    static double odds(Fixture f, int betType, int answer) {
        double[] o = f.odds.get(betType);
        if (o == null) return 0;
        if (betType == 1) return answer == 1 ? o[0] : answer == 0 ? o[1] : o[2];
        return answer == 1 ? o[0] : o[1];
    }

    private int status(Pick p) {
        Fixture f = fixtures.get(p.matchId);
        return !played(f) ? PENDING : outcome(f, p.betType) == p.answer ? WON : LOST;
    }

    private double earned(Pick p) {
        return status(p) == WON ? odds(fixtures.get(p.matchId), p.betType, p.answer) : 0;
    }

    private int bonus(Pick p) {
        return status(p) == WON && p.multiplier > 1 ? (int) Math.round(earned(p) * (p.multiplier - 1)) : 0;
    }

    /** Points of a user's won picks whose fixture day is in [from, to] (null = open). */
    private double points(String userId, LocalDate from, LocalDate to) {
        double sum = 0;
        for (Pick p : picks) {
            LocalDate d = fixtures.get(p.matchId).day;
            if (p.userId.equals(userId) && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) {
                sum += earned(p) + bonus(p);
            }
        }
        return sum;
    }

    private Object pick(User me, JsonObject o) {
        Fixture f = fixtureOf(str(o, "MatchId"));
        int betType = num(o, "BetType"), answer = num(o, "Answer");
        if (!f.odds.containsKey(betType)) {
            throw new Fail(NO_PERMISSION_FOUND, "match not offered for this bet type");
        }
        if (!validAnswer(betType, answer)) {
            throw new Fail(MISSING_DATA, "invalid answer");
        }
        if (played(f) || f.day.isBefore(today)) {
            throw new Fail(ACTIVATION_ERROR, "match already played");
        }
        if (picks.stream().anyMatch(p -> p.userId.equals(me.id) && p.matchId.equals(f.id) && p.betType == betType)) {
            throw new Fail(ALREADY_DEFINED, "already predicted");
        }
        int multiplier = num(o, "BonusMultiplier");
        addPick(me.id, f.id, betType, answer, Math.min(Math.max(multiplier, 1), f.bonus));
        return prim(SUCCESSFUL, f.id, null);
    }

    /** Open matches (today or later, not played) offered for the bet type that the caller has not predicted yet. */
    private Object matches(User me, int betType) {
        List<Object> list = new ArrayList<>();
        for (Fixture f : sortedFixtures()) {
            if (f.odds.containsKey(betType) && !played(f) && !f.day.isBefore(today) && picks.stream()
                    .noneMatch(p -> p.userId.equals(me.id) && p.matchId.equals(f.id) && p.betType == betType)) {
                double[] o = f.odds.get(betType);
                Map<String, Object> team1 = team(f.team1), team2 = team(f.team2);
                list.add(obj("Id", f.id, "IsBonus", f.bonus > 1, "BonusMultiplier", f.bonus,
                        "Team1", obj("Id", f.team1, "TeamName", team1.get("TeamName"), "Logo", team1.get("Logo")),
                        "Team2", obj("Id", f.team2, "TeamName", team2.get("TeamName"), "Logo", team2.get("Logo")),
                        "League", leagueView(f.leagueId), "BackgroundUrl", url("/img/bg-" + f.leagueId + ".png"),
                        "StartDate", f.start(), "Status", false, "Score1", 0, "Score2", 0,
                        "Odds", obj("BetType", betType, "Odds1", o[0], "Odds0", betType == 1 ? o[1] : 0, "Odds2", o[o.length - 1])));
            }
        }
        return list(list);
    }

    private Object feed(User u, String pageDate) {
        Set<LocalDate> days = new java.util.TreeSet<>(Comparator.reverseOrder());
        for (Pick p : picks) {
            LocalDate d = fixtures.get(p.matchId).day;
            if (p.userId.equals(u.id) && (pageDate.isEmpty() || d.isBefore(day(pageDate)))) {
                days.add(d);
            }
        }
        List<Object> list = new ArrayList<>();
        for (LocalDate d : days) {
            int[] count = new int[4], right = new int[4];
            boolean[] open = new boolean[4];
            for (Pick p : picks) {
                if (p.userId.equals(u.id) && fixtures.get(p.matchId).day.equals(d)) {
                    count[p.betType]++;
                    int st = status(p);
                    if (st == WON) right[p.betType]++;
                    if (st == PENDING) open[p.betType] = true;
                }
            }
            list.add(obj("Date", DAY.format(d), "TotalCount", count[1] + count[2] + count[3],
                    "RightCount", right[1] + right[2] + right[3], "Ms", count[1], "Au", count[2], "Kg", count[3],
                    "MsRihgtCount", right[1], "AuRihgtCount", right[2], "KgRihgtCount", right[3],
                    "ComplateStatusMs", !open[1], "ComplateStatusAu", !open[2], "ComplateStatusKg", !open[3],
                    "ComplateStatusTotal", !open[1] && !open[2] && !open[3]));
        }
        return list(list);
    }

    private Object feedDetails(User u, LocalDate d, int betType) {
        List<Object> list = new ArrayList<>();
        for (Pick p : picks) {
            Fixture f = fixtures.get(p.matchId);
            if (p.userId.equals(u.id) && p.betType == betType && f.day.equals(d)) {
                list.add(resultRow(f, p));
            }
        }
        list.sort(Comparator.comparing(o -> (String) ((Map<?, ?>) o).get("StartDate")));
        return list(list);
    }

    private Map<String, Object> resultRow(Fixture f, Pick p) {
        Map<String, Object> league = leagueView(f.leagueId), t1 = team(f.team1), t2 = team(f.team2);
        return obj("MatchId", f.id, "LeagueId", f.leagueId, "LeagueName", league.get("LeagueName"),
                "TeamName1", t1.get("TeamName"), "TeamName2", t2.get("TeamName"), "StartDate", f.start(),
                "Score", played(f) ? f.score1 + "-" + f.score2 : "", "TeamLogo1", t1.get("Logo"), "TeamLogo2", t2.get("Logo"),
                "BetStatus", p == null ? (played(f) ? LOST : PENDING) : status(p), "Answer", p == null ? -1 : p.answer,
                "EarnedPoints", p == null ? 0 : round(earned(p)), "EarnedPointsBonus", p == null ? 0 : bonus(p));
    }

    /** All matches of a day; the row's answer and status are those of the caller's match-score pick (-1: none). */
    private Object results(User me, LocalDate d) {
        List<Object> list = new ArrayList<>();
        for (Fixture f : sortedFixtures()) {
            if (f.day.equals(d)) {
                Pick mine = picks.stream().filter(p -> p.userId.equals(me.id) && p.matchId.equals(f.id) && p.betType == 1)
                        .findFirst().orElse(null);
                list.add(resultRow(f, mine));
            }
        }
        return list(list);
    }

    private Object whoPlayedWhat(LocalDate d, int betType) {
        List<Object> list = new ArrayList<>();
        for (Fixture f : sortedFixtures()) {
            if (f.day.equals(d) && f.odds.containsKey(betType)) {
                int[] c = new int[3];
                for (Pick p : picks) {
                    if (p.matchId.equals(f.id) && p.betType == betType) c[p.answer]++;
                }
                Map<String, Object> t1 = team(f.team1), t2 = team(f.team2);
                list.add(obj("LeagueId", f.leagueId, "LeagueName", leagueView(f.leagueId).get("LeagueName"),
                        "TeamName1", t1.get("TeamName"), "TeamName2", t2.get("TeamName"), "StartDate", f.start(),
                        "Score", played(f) ? f.score1 + "-" + f.score2 : "", "TeamLogo1", t1.get("Logo"),
                        "TeamLogo2", t2.get("Logo"), "Count1", c[1], "Count0", c[0], "Count2", c[2]));
            }
        }
        return list(list);
    }

    /** 1 daily (last day with a played match), 2 weekly (7 days), 3 monthly (30 days), 4 general. Winners[0] = caller's own row. */
    private Object winners(User me, int type) {
        LocalDate from, to = today;
        switch (type) {
            case 1:
                to = fixtures.values().stream().filter(f -> played(f) && !f.day.isAfter(today)).map(f -> f.day)
                        .max(Comparator.naturalOrder()).orElse(today);
                from = to;
                break;
            case 2: from = today.minusDays(6); break;
            case 3: from = today.minusDays(29); break;
            case 4: from = null; to = null; break;
            default: throw new Fail(NO_RECORD_FOUND, "unknown list type");
        }
        final LocalDate f0 = from, t0 = to;
        List<User> ranked = new ArrayList<>();
        for (User u : users.values()) {
            boolean settled = picks.stream().anyMatch(p -> p.userId.equals(u.id) && status(p) != PENDING
                    && inRange(fixtures.get(p.matchId).day, f0, t0));
            if (!u.banned && settled) ranked.add(u);
        }
        String description = from == null ? "Genel" : SHORT.format(from) + (from.equals(to) ? "" : " - " + SHORT.format(to));
        return entity(winnerList(me, ranked, from, to, description));
    }

    /** Friends league: the caller and the league friends; 1 today, 2 yesterday. Empty while the league has no friend. */
    private Object friendsWinners(User me, int type) {
        if (type != 1 && type != 2) {
            throw new Fail(NO_RECORD_FOUND, "unknown list type");
        }
        LocalDate d = type == 1 ? today : today.minusDays(1);
        if (me.league.isEmpty()) {
            return entity(obj("Description", SHORT.format(d), "Winners", new ArrayList<>()));
        }
        List<User> members = new ArrayList<>();
        members.add(me);
        for (String id : me.league) members.add(users.get(id));
        return entity(winnerList(me, members, d, d, SHORT.format(d)));
    }

    private Map<String, Object> winnerList(User me, List<User> candidates, LocalDate from, LocalDate to, String description) {
        List<User> ranked = new ArrayList<>(candidates);
        ranked.sort(Comparator.comparingDouble((User u) -> -points(u.id, from, to)).thenComparing(u -> u.name));
        List<Object> rows = new ArrayList<>();
        int myRow = ranked.indexOf(me) + 1;
        rows.add(obj("Point", round(points(me.id, from, to)), "Row", myRow, "UserView", userView(me, me)));
        for (int i = 0; i < ranked.size() && i < 100; i++) {
            User u = ranked.get(i);
            rows.add(obj("Point", round(points(u.id, from, to)), "Row", i + 1, "UserView", userView(u, me)));
        }
        return obj("Description", description, "Winners", rows);
    }

    private Object league(User me, User other, boolean add) {
        if (other == me) {
            throw new Fail(WORKFLOW_ERROR, "cannot add yourself");
        }
        if (add ? !me.league.add(other.id) : !me.league.remove(other.id)) {
            throw new Fail(add ? ALREADY_DEFINED : NO_RECORD_FOUND, add ? "already in the league" : "not in the league");
        }
        return prim(SUCCESSFUL, other.id, null);
    }

    // ---------------------------------------------------------------- duels

    private JsonObject category(int id) {
        for (JsonElement c : seed.getAsJsonArray("duelCategories")) {
            if (num(c.getAsJsonObject(), "Id") == id) return c.getAsJsonObject();
        }
        throw new Fail(NO_RECORD_FOUND, "unknown category");
    }

    private Map<String, Object> categoryView(int id, int matchCount) {
        JsonObject c = category(id);
        return obj("CategoryName", str(c, "CategoryName"), "BackgroundUrl", url(str(c, "BackgroundUrl")),
                "MatchCount", matchCount, "Id", id);
    }

    /** A duel's matches: that day's fixtures of the category (day null: the next open ones), at most MatchCount. */
    private List<String> duelMatches(int categoryId, LocalDate day) {
        List<String> ids = new ArrayList<>();
        for (Fixture f : sortedFixtures()) {
            boolean fits = day != null ? f.day.equals(day) : !played(f) && !f.day.isBefore(today);
            if (fits && f.odds.containsKey(categoryId) && ids.size() < num(category(categoryId), "MatchCount")) {
                ids.add(f.id);
            }
        }
        return ids;
    }

    private int accepted(Duel d) {
        return (int) d.members.values().stream().filter(m -> m.status == ACCEPTED).count();
    }

    private boolean started(Duel d) {
        return d.settled || d.matchIds.stream().anyMatch(id -> played(fixtures.get(id)));
    }

    private int estimated(Duel d) {
        return d.stake * d.maxUsers + d.prize;
    }

    private Object createForm(User me) {
        JsonObject limits = seed.getAsJsonObject("duelLimits");
        List<Object> categories = new ArrayList<>();
        for (JsonElement c : seed.getAsJsonArray("duelCategories")) {
            int id = num(c.getAsJsonObject(), "Id");
            int available = duelMatches(id, null).size();
            if (available > 0) categories.add(categoryView(id, available));
        }
        return entity(obj("MinUserCount", num(limits, "MinUserCount"), "MaxUserCount", num(limits, "MaxUserCount"),
                "MinChipCount", Math.min(num(limits, "MinChipCount"), me.chips),
                "MaxChipCount", Math.min(num(limits, "MaxChipCount"), me.chips), "Categories", categories));
    }

    private Duel create(User me, JsonObject o, boolean inviteOnly) {
        JsonObject limits = seed.getAsJsonObject("duelLimits");
        int categoryId = num(o, "CategoryId"), maxUsers = num(o, "MaxUserCount"), stake = num(o, "ChipCount");
        category(categoryId);
        if (maxUsers < num(limits, "MinUserCount") || maxUsers > num(limits, "MaxUserCount")
                || stake < num(limits, "MinChipCount") || stake > num(limits, "MaxChipCount")) {
            throw new Fail(WORKFLOW_ERROR, "user or chip count out of limits");
        }
        if (me.chips < stake) {
            throw new Fail(MISSING_DATA, "not enough chips");
        }
        List<String> matchIds = duelMatches(categoryId, null);
        if (matchIds.isEmpty()) {
            throw new Fail(WORKFLOW_ERROR, "no open match for this category");
        }
        Duel d = new Duel();
        d.id = UUID.randomUUID().toString().toUpperCase(Locale.ROOT);
        d.creatorId = me.id;
        d.categoryId = categoryId;
        d.maxUsers = maxUsers;
        d.stake = stake;
        d.inviteOnly = inviteOnly;
        d.isPrivate = inviteOnly || bool(o, "IsPrivate");
        d.createdOn = LocalDateTime.now().withNano(0);
        d.matchIds = matchIds;
        Member m = new Member();
        m.userId = me.id;
        m.status = ACCEPTED;
        d.members.put(me.id, m);
        me.chips -= stake;
        duels.put(d.id, d);
        return d;
    }

    private Map<String, Object> creator(Duel d) {
        User c = d.creatorId == null ? null : users.get(d.creatorId);
        return obj("UserId", c == null ? "" : c.id, "Name", c == null ? "Jackpot" : c.name, "PictureUrl", c == null ? "" : c.pictureUrl);
    }

    /** Open duels anyone may join (not invite-only, not full, no match played yet); the jackpot duel is flagged. */
    private Object arena(User me) {
        List<Object> list = new ArrayList<>();
        List<Duel> open = new ArrayList<>(duels.values());
        open.sort(Comparator.comparing((Duel d) -> d.createdOn).reversed());
        for (Duel d : open) {
            if (!d.inviteOnly && !started(d) && accepted(d) < d.maxUsers) {
                Map<String, Object> row = obj("DuelloId", d.id, "CreatedOn", STAMP.format(d.createdOn), "CategoryId", d.categoryId,
                        "Category", categoryView(d.categoryId, d.matchIds.size()), "UserCount", accepted(d),
                        "MaxUserCount", d.maxUsers, "ChipCount", d.stake, "EstimatedEarnings", estimated(d));
                row.putAll(creator(d));
                row.put("IsJackpot", d.jackpot);
                list.add(row);
            }
        }
        return list(list);
    }

    private Object join(User me, Duel d) {
        Member m = d.members.get(me.id);
        if (m != null && m.status == ACCEPTED) throw new Fail(ALREADY_DEFINED, "already in this duel");
        if (d.inviteOnly) throw new Fail(NO_PERMISSION_FOUND, "invitation only");
        if (started(d)) throw new Fail(ACTIVATION_ERROR, "join time over");
        if (accepted(d) >= d.maxUsers) throw new Fail(WORKFLOW_ERROR, "duel full");
        if (me.chips < d.stake) throw new Fail(MISSING_DATA, "not enough chips");
        if (m == null) {
            m = new Member();
            m.userId = me.id;
            d.members.put(me.id, m);
        }
        m.status = ACCEPTED;
        me.chips -= d.stake;
        return prim(SUCCESSFUL, d.id, null);
    }

    private Object invitations(User me) {
        List<Object> list = new ArrayList<>();
        for (Duel d : duels.values()) {
            Member m = d.members.get(me.id);
            if (m != null && m.status == INVITED) {
                boolean full = accepted(d) >= d.maxUsers, over = started(d);
                Map<String, Object> row = obj("DuelloId", d.id, "CategoryId", d.categoryId,
                        "Category", categoryView(d.categoryId, d.matchIds.size()), "UserCount", accepted(d),
                        "MaxUserCount", d.maxUsers, "ChipCount", d.stake, "IsPrivate", d.isPrivate,
                        "Status", !full && !over, "RoomStatus", over ? "Kapandı" : full ? "Dolu" : "Açık");
                row.putAll(creator(d));
                list.add(row);
            }
        }
        return list(list);
    }

    private Object acceptOrReject(User me, JsonObject o) {
        Duel d = duels.get(str(o, "DuelloId"));
        Member m = d == null ? null : d.members.get(me.id);
        if (m == null || m.status != INVITED) throw new Fail(NO_RECORD_FOUND, "no such invitation");
        if (!bool(o, "Action")) {
            m.status = REJECTED;
            return prim(SUCCESSFUL, d.id, null);
        }
        if (started(d)) throw new Fail(ACTIVATION_ERROR, "join time over");
        if (accepted(d) >= d.maxUsers) throw new Fail(WORKFLOW_ERROR, "duel full");
        if (me.chips < d.stake) throw new Fail(MISSING_DATA, "not enough chips");
        m.status = ACCEPTED;
        me.chips -= d.stake;
        return prim(SUCCESSFUL, d.id, null);
    }

    private Object invite(User me, JsonObject o) {
        if (!o.has("Users")) { // one user into an existing duel
            Duel d = duelOf(str(o, "DuelloId"));
            User other = userOf(str(o, "UserId"));
            Member mine = d.members.get(me.id);
            if (mine == null || mine.status != ACCEPTED) throw new Fail(NO_PERMISSION_FOUND, "not in this duel");
            if (d.members.containsKey(other.id)) throw new Fail(ALREADY_DEFINED, "already invited");
            if (started(d)) throw new Fail(ACTIVATION_ERROR, "join time over");
            Member m = new Member();
            m.userId = other.id;
            m.status = INVITED;
            d.members.put(other.id, m);
            return prim(SUCCESSFUL, d.id, null);
        }
        List<User> invited = new ArrayList<>();
        for (JsonElement id : o.getAsJsonArray("Users")) {
            User u = userOf(id.getAsString());
            if (u != me && !invited.contains(u)) invited.add(u);
        }
        if (invited.isEmpty()) throw new Fail(MISSING_DATA, "nobody invited");
        if (invited.size() + 1 > num(o, "MaxUserCount")) throw new Fail(WORKFLOW_ERROR, "more users than places");
        Duel d = create(me, o, true);
        for (User u : invited) {
            Member m = new Member();
            m.userId = u.id;
            m.status = INVITED;
            d.members.put(u.id, m);
        }
        return entity(duelDetails(d, me));
    }

    /** A duel with the matches the caller has still to answer. */
    private Map<String, Object> duelDetails(Duel d, User me) {
        Member m = d.members.get(me.id);
        List<Object> list = new ArrayList<>();
        for (String id : d.matchIds) {
            Fixture f = fixtures.get(id);
            if (played(f) || (m != null && m.answers.containsKey(id))) continue;
            double[] o = f.odds.get(d.categoryId);
            Map<String, Object> t1 = team(f.team1), t2 = team(f.team2), league = leagueView(f.leagueId);
            Map<?, ?> country = (Map<?, ?>) league.get("Country");
            list.add(obj("DuelloId", d.id, "CategoryId", d.categoryId, "MatchId", f.id, "StartDate", f.start(),
                    "Team1Id", f.team1, "Team1Name", t1.get("TeamName"), "Team1Logo", t1.get("Logo"),
                    "Team2Id", f.team2, "Team2Name", t2.get("TeamName"), "Team2Logo", t2.get("Logo"),
                    "LeagueId", f.leagueId, "LeagueName", league.get("LeagueName"),
                    "CountryId", country.get("Id"), "CountryName", country.get("CountryName"), "BetType", d.categoryId,
                    "Odds1", o[0], "Odds0", d.categoryId == 1 ? o[1] : 0, "Odds2", o[o.length - 1]));
        }
        return obj("DuelloId", d.id, "CreatedOn", STAMP.format(d.createdOn), "CategoryId", d.categoryId,
                "UserCount", accepted(d), "MaxUserCount", d.maxUsers, "ChipCount", d.stake,
                "EstimatedEarnings", estimated(d), "Category", categoryView(d.categoryId, d.matchIds.size()), "Matchs", list);
    }

    private Object duelAnswer(User me, JsonObject o) {
        Duel d = duelOf(str(o, "DuelloId"));
        Member m = d.members.get(me.id);
        String matchId = str(o, "MatchId");
        int answer = num(o, "Answer");
        if (m == null || m.status != ACCEPTED) throw new Fail(NO_PERMISSION_FOUND, "not in this duel");
        if (!d.matchIds.contains(matchId)) throw new Fail(NO_RECORD_FOUND, "match not in this duel");
        if (!validAnswer(d.categoryId, answer)) throw new Fail(MISSING_DATA, "invalid answer");
        if (played(fixtures.get(matchId))) throw new Fail(ACTIVATION_ERROR, "match already played");
        if (m.answers.containsKey(matchId)) throw new Fail(ALREADY_DEFINED, "already answered");
        m.answers.put(matchId, answer);
        return prim(SUCCESSFUL, d.id, null);
    }

    private int wonMatches(Duel d, Member m) {
        int won = 0;
        for (Map.Entry<String, Integer> a : m.answers.entrySet()) {
            Fixture f = fixtures.get(a.getKey());
            if (played(f) && outcome(f, d.categoryId) == a.getValue()) won++;
        }
        return won;
    }

    /** Once all its matches are played: the pot (stakes + prize) is shared by the members with most right answers;
     *  with nobody right, or nobody but the creator in it, the stakes go back. */
    private void settleDuels() {
        for (Duel d : duels.values()) {
            if (d.settled || d.matchIds.isEmpty() || !d.matchIds.stream().allMatch(id -> played(fixtures.get(id)))) continue;
            d.settled = true;
            List<Member> in = new ArrayList<>();
            for (Member m : d.members.values()) if (m.status == ACCEPTED) in.add(m);
            int best = in.stream().mapToInt(m -> wonMatches(d, m)).max().orElse(0);
            if (best == 0 || in.size() < 2) {
                for (Member m : in) users.get(m.userId).chips += d.stake;
                continue;
            }
            List<Member> winners = new ArrayList<>();
            for (Member m : in) if (wonMatches(d, m) == best) winners.add(m);
            int share = (d.stake * in.size() + d.prize) / winners.size();
            for (Member m : winners) {
                m.won = true;
                m.winnings = share;
                users.get(m.userId).chips += share;
            }
        }
    }

    /** The caller's duels created on that day, with every member's answers. */
    private Object duelResults(User me, LocalDate day) {
        List<Object> list = new ArrayList<>();
        for (Duel d : duels.values()) {
            Member mine = d.members.get(me.id);
            if (mine == null || mine.status != ACCEPTED || !d.createdOn.toLocalDate().equals(day)) continue;
            List<Object> members = new ArrayList<>();
            for (Member m : d.members.values()) {
                User u = users.get(m.userId);
                List<Object> answers = new ArrayList<>();
                for (Map.Entry<String, Integer> a : m.answers.entrySet()) {
                    Fixture f = fixtures.get(a.getKey());
                    answers.add(obj("MatchId", f.id, "CategoryId", d.categoryId, "UserBet", a.getValue(),
                            "Odds", odds(f, d.categoryId, a.getValue()), "Won", played(f) && outcome(f, d.categoryId) == a.getValue(),
                            "Home", side(f.team1, f.score1), "Away", side(f.team2, f.score2)));
                }
                int won = wonMatches(d, m);
                members.add(obj("Id", u.id, "Name", u.name, "PictureUrl", u.pictureUrl, "Status", m.status, "Won", m.won,
                        "WonMatchCount", won, "WonRate", round(100.0 * won / d.matchIds.size()),
                        "ChipCount", (double) m.winnings, "Matchs", answers));
            }
            list.add(obj("Id", d.id, "CreatedOn", STAMP.format(d.createdOn), "UserCount", accepted(d),
                    "MaxUserCount", d.maxUsers, "Status", d.settled, "ChipCount", d.stake,
                    "Category", categoryView(d.categoryId, d.matchIds.size()), "Users", members));
        }
        return list(list);
    }

    private Map<String, Object> side(String teamId, Integer score) {
        Map<String, Object> t = team(teamId);
        return obj("Id", teamId, "Name", t.get("TeamName"), "Logo", t.get("Logo"), "Score", score == null ? 0 : score);
    }

    // ---------------------------------------------------------------- store and orders

    private Object products() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("Published") && !bool(p, "Published")) continue;
            String created = STAMP.format(today.minusDays(30).atStartOfDay());
            list.add(obj("ProductName", str(p, "ProductName"), "Description", str(p, "Description"),
                    "PictureUrl", url(str(p, "PictureUrl")), "Chip", num(p, "Chip"), "Id", str(p, "Id"),
                    "SourceId", "", "ModifierId", "", "Published", true, "Deleted", false,
                    "CreatedOn", created, "UpdatedOn", created));
        }
        return list(list);
    }

    private JsonObject product(String id) {
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "Id").equals(id) && !(p.has("Published") && !bool(p, "Published"))) return p;
        }
        throw new Fail(NO_RECORD_FOUND, "no such product");
    }

    /** The price is the product's; 111 when the chips are not enough. */
    private Object saveOrder(User me, JsonObject o) {
        JsonObject p = product(str(o, "ProductId"));
        if (blank(str(o, "Address")) || blank(str(o, "Gsm"))) {
            throw new Fail(MISSING_DATA, "address and phone needed");
        }
        int price = num(p, "Chip");
        if (me.chips < price) {
            throw new Fail(NOT_ENOUGH_CHIPS_FOR_ORDER, "not enough chips");
        }
        me.chips -= price;
        String id = UUID.randomUUID().toString().toUpperCase(Locale.ROOT);
        orders.add(0, obj("OrderId", id, "ProductId", str(p, "Id"), "UserId", me.id, "Gsm", str(o, "Gsm"),
                "Name", me.name, "Note", blank(str(o, "Note")) ? "" : str(o, "Note"), "Address", str(o, "Address"),
                "Chip", price, "Status", false, "ProductName", str(p, "ProductName"),
                "PictureUrl", url(str(p, "PictureUrl")), "CreatedOn", STAMP.format(LocalDateTime.now())));
        return prim(SUCCESSFUL, id, null);
    }

    private Object ordersOf(User u) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            if (u.id.equals(o.get("UserId"))) list.add(o);
        }
        return list(list);
    }

    /** See the purchase rule at the top of StubServer. */
    private Object inAppPurchase(User me, JsonObject o) {
        String receipt = str(o, "ReceiptData"), signature = str(o, "Signature");
        if (receipt == null || signature == null || !signature.equals("PAID:" + sha256(receipt))) {
            throw new Fail(NO_PERMISSION_FOUND, "receipt not verified");
        }
        JsonObject purchase = com.google.gson.JsonParser.parseString(receipt).getAsJsonObject();
        JsonObject packages = seed.getAsJsonObject("chipPackages");
        String sku = str(purchase, "productId");
        String key = purchase.has("orderId") ? str(purchase, "orderId") : str(purchase, "purchaseToken");
        if (purchase.has("purchaseState") && num(purchase, "purchaseState") != 0) {
            throw new Fail(NO_PERMISSION_FOUND, "not purchased");
        }
        if (sku == null || !packages.has(sku)) throw new Fail(NO_RECORD_FOUND, "unknown product");
        if (key == null || !creditedReceipts.add(key)) throw new Fail(ALREADY_DEFINED, "receipt already used");
        me.chips += num(packages, sku);
        return prim(SUCCESSFUL, String.valueOf(me.chips), null);
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- helpers

    private User userOf(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null) throw new Fail(NO_RECORD_FOUND, "no such user");
        return u;
    }

    private Fixture fixtureOf(String id) {
        Fixture f = id == null ? null : fixtures.get(id);
        if (f == null) throw new Fail(NO_RECORD_FOUND, "no such match");
        return f;
    }

    private Duel duelOf(String id) {
        Duel d = id == null ? null : duels.get(id);
        if (d == null) throw new Fail(NO_RECORD_FOUND, "no such duel");
        return d;
    }

    private List<Fixture> sortedFixtures() {
        List<Fixture> list = new ArrayList<>(fixtures.values());
        list.sort(Comparator.comparing(Fixture::start));
        return list;
    }

    private Map<String, Object> team(String id) {
        JsonObject t = find("teams", id);
        return obj("TeamName", str(t, "TeamName"), "Logo", url(str(t, "Logo")));
    }

    private Map<String, Object> leagueView(String id) {
        JsonObject l = find("leagues", id), c = find("countries", str(l, "CountryId")), b = find("branches", str(l, "BranchId"));
        return obj("Id", id, "Country", obj("Id", str(c, "Id"), "CountryName", str(c, "CountryName"), "Flag", url(str(c, "Flag"))),
                "Branch", obj("Id", str(b, "Id"), "BranchName", str(b, "BranchName")),
                "LeagueName", str(l, "LeagueName"), "Logo", url(str(l, "Logo")));
    }

    private JsonObject find(String table, String id) {
        for (JsonElement e : seed.getAsJsonArray(table)) {
            if (str(e, "Id").equals(id)) return e.getAsJsonObject();
        }
        throw new IllegalStateException("seed: no " + table + " " + id);
    }

    private String url(String path) {
        return path.startsWith("/") ? server.baseUrl() + path : path;
    }

    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, DAY);
        } catch (RuntimeException e) {
            throw new Fail(MISSING_DATA, "date must be yyyy-MM-dd");
        }
    }

    private static boolean inRange(LocalDate d, LocalDate from, LocalDate to) {
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String str(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) return null;
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v != null && !v.isJsonNull() && v.getAsBoolean();
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> prim(int code, String value, String error) {
        Map<String, Object> m = obj("ResponseCode", code,
                "ResponseMessage", code < CODE_NAMES.length ? CODE_NAMES[code] : String.valueOf(code));
        if (value != null) m.put("PrimitiveResponseValue", value);
        if (error != null) {
            m.put("ResponseUserFriendlyMessageKey", error);
            m.put("ResponseErrorMessage", error);
        }
        return m;
    }

    static Map<String, Object> entity(Object data) {
        Map<String, Object> m = prim(SUCCESSFUL, null, null);
        m.put("EntityData", data);
        return m;
    }

    static Map<String, Object> list(List<Object> data) {
        Map<String, Object> m = prim(SUCCESSFUL, null, null);
        m.put("EntityDataList", data);
        return m;
    }
}
