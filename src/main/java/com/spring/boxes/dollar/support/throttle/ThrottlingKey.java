package com.spring.boxes.dollar.support.throttle;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 节流key: the name and the most calls allowed inside at once.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ThrottlingKey {

    private String name;

    private int threshold;

}
