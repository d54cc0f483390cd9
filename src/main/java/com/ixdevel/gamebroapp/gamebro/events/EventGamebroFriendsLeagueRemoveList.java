package com.ixdevel.gamebroapp.gamebro.events;

/**
 * The friends league changed: its lists are loaded again.
 */
public class EventGamebroFriendsLeagueRemoveList {
}
