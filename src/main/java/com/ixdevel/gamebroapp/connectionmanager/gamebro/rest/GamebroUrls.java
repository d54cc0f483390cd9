/*
 * Holds the relative path of every call in GameBroApiResponse as string constants, which the
 * annotations there reference. Java accepts only compile-time constants as annotation values, so
 * these must stay static final with literal values. Each {name} slot must match a @Path parameter
 * name on the method that uses it, because Retrofit rejects a method whose name is missing from
 * its path. The paths are appended to the endpoint set in RestGamebroClient and are sent with
 * their casing and spelling as written.
 */
package com.ixdevel.gamebroapp.connectionmanager.gamebro.rest;

public class GamebroUrls {

    public static final String GAMEBRO_FRIENDS_WINNERLIST= "/gamebro/friendsWinnerlist/{type}";
    public static final String GAMEBRO_WINNER_LIST = "/gamebro/winnerlist/{type}";
    public static final String GAMEBRO_FEED_LIST = "/gamebro/feed/{userId}/{pageDate}";
    public static final String GAMEBRO_FEED_DETAIL = "/gamebro/feed/details/{userId}/{fixtureDate}/{betType}";
    public static final String GAMEBRO_MATCH = "/gamebro/match";
    public static final String GAMEBRO_MATCHES = "/gamebro/matchs/{betType}";

    public static final String GAMEBRO_RESULTS_LIST = "/gamebro/resultslist/{fixtureDate}";

    public static final String GAMEBRO_WHO_PLAYED_WHAT = "/gamebro/WhoPlayedWhat/{fixtureDate}/{betType}";

    public static final String GAMEBRO_FRIENDS_ADD_FAV = "/gamebro/AddLeagueFriends";

    public static final String GAMEBRO_FRIENDS_REMOVE_FAV = "/gamebro/RemoveLeagueFriends";

    /**
     * Unlike the /gamebro paths, this one starts at the endpoint root; for example, region "x"
     * gives /adtype/x.
     */
    public static final String GAMEBRO_ADTYPE = "/adtype/{region}";

    public static final String GAMEBRO_DUELLO_ARENA = "/duello/arena";
    /**
     * The constant name contains the dotted capital İ, so every reference must use that exact
     * character.
     */
    public static final String GAMEBRO_DUELLO_ARENA_JOİN = "/duello/join";
    /**
     * Shared by both the GET and the POST create calls.
     */
    public static final String GAMEBRO_DUELLO_CREATE = "/duello/create";
    /**
     * Kullanıcının davet edildiği maçları listeler
     */
    public static final String GAMEBRO_DUELLO_WHO_INVITED_ME = "/duello/WhoInvitedMe";
    /**
     * Düello Maçının Kabul veya Reddedilmesi için kullanılır
     */
    public static final String GAMEBRO_DUELLO_ACCEPT_OR_REJECT = "/duello/AcceptOrReject";
    /**
     * Bir Düellonun Detayını verir.
     */
    public static final String GAMEBRO_DUELLO_MATCHS = "/duello/{duelloId}/matchs";
    /**
     * Düello Maçına Cevap Gönderilir
     */
    public static final String GAMEBRO_DUELLO_MATCH_ANSWER = "/duello/MatchAnswer";
    /**
     * Hediye Ürünlerini Listeler
     */
    public static final String GAMEBRO_DUELLO_PRODUCTS = "/duello/products";
    /**
     * Düellonun Sonuçlarını verir.
     */
    public static final String GAMEBRO_DUELLO_RESULTS = "/duello/results/{date}";
    /**
     * Uygulama İçi Satın Alım Bildirimi
     */
    public static final String GAMEBRO_DUELLO_IN_APP_PURCHASE = "/duello/InAppPurchase";
    /**
     * Tanıdık Davet
     */
    public static final String GAMEBRO_DUELLO_INVITE = "/duello/invite";

    /**
     * Sipariş Listesi
     */
    public static final String GAMEBRO_ORDERS = "/orders/{userId}";
    /**
     * Üye Siparişini gönderir
     * @see com.ixdevel.gamebroapp.connectionmanager.gamebro.requestmodels.SaveOrderModel
     */
    public static final String GAMEBRO_ORDERS_SAVE_ORDER = "/orders/SaveOrder";
    /**
     * Ödüller ve Kurallar
     */
    public static final String GAMEBRO_GIFTSANDRULES = "/awardsandrules/{countryCode}";

}
