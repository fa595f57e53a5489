package com.spring.boxes.dollar.term;

import java.io.Serializable;

/**
 * 客户端信息, kept per thread in ScopeKey.CLIENT_INFO.
 */
public class ClientInfo implements Serializable {

}
