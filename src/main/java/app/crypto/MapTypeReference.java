package app.crypto;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

public class MapTypeReference extends TypeReference<Map<String, String>> {
}
