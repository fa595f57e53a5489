/*
 * Lombok bean for a closed time range held as two epoch-millisecond longs; both fields default to
 * 0.
 */
package com.spring.boxes.dollar.term;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 时间区间: epoch milliseconds, both ends included.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TimeZone implements Serializable {

    private long startTime;

    private long stopTime;

}
